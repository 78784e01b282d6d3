package com.obritia.interfaces;

import androidx.annotation.NonNull;

import com.obritia.models.DmtTransactionDataModel;
import com.obritia.models.ProfileDataModel;

/**
 * Callbacks of the DMT 1 transfer: the transfer and its status checks report to
 * onMoneyTransferSuccess, a refused transfer (422) to onTransactionFailed, plus the profile
 * refresh.
 */
public interface IMoneyTransfer1View extends IView {
    void onMoneyTransferSuccess(@NonNull DmtTransactionDataModel response);
    void onTransactionFailed(@NonNull DmtTransactionDataModel response);
    void onViewProfileSuccess(ProfileDataModel body);
}

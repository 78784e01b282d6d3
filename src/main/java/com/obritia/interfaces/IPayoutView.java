package com.obritia.interfaces;

import androidx.annotation.NonNull;

import com.obritia.models.BaseResponse;
import com.obritia.models.PayoutBankListDataModel;
import com.obritia.models.PayoutTransactionDataModel;
import com.obritia.models.ProfileDataModel;

/**
 * Payout callbacks: the saved bank accounts, adding one, the payout and its status checks, a
 * refused payout (422), and the profile refresh.
 */
public interface IPayoutView extends IView {
    void onBankListSuccess(@NonNull PayoutBankListDataModel response);
    void onAddBankSuccess(@NonNull BaseResponse response);
    void onPayoutTransactionSuccess(@NonNull PayoutTransactionDataModel response);
    void onPayoutTransactionFailed(@NonNull PayoutTransactionDataModel response);
    void onViewProfileSuccess(ProfileDataModel body);
}

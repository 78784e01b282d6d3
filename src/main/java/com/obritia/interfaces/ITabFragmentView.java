package com.obritia.interfaces;

import androidx.annotation.NonNull;

import com.obritia.models.AllTransactionHistoryDataModel;
import com.obritia.models.ProfileDataModel;

/**
 * Callbacks for the transaction history of the chosen service and the profile refresh.
 */
public interface ITabFragmentView extends IView {
    void onHistorySuccess(@NonNull AllTransactionHistoryDataModel response);
    void onViewProfileSuccess(ProfileDataModel body);
}

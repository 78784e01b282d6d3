/*
 * View callbacks, extending IView, for the AEPS bank list, an AEPS result carried as
 * Aeps2BalanceEnquiryDataModel, and the user profile.
 */
package com.obritia.interfaces;

import androidx.annotation.NonNull;

import com.obritia.models.Aeps2BalanceEnquiryDataModel;
import com.obritia.models.Aeps2BankListDataModel;
import com.obritia.models.ProfileDataModel;

public interface IAeps2OperationView extends IView {
    void onAepsBankListSuccess(@NonNull Aeps2BankListDataModel response);
    void onAepsSuccess(@NonNull Aeps2BalanceEnquiryDataModel response);
    void onViewProfileSuccess(ProfileDataModel body);
}

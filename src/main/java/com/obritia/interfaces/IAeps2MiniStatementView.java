/*
 * View callbacks, extending IView, for the AEPS bank list, a mini statement and the user profile.
 */
package com.obritia.interfaces;

import androidx.annotation.NonNull;

import com.obritia.models.AEPS2MiniStatementDataModel;
import com.obritia.models.Aeps2BankListDataModel;
import com.obritia.models.AirtelBankMiniStatementDataModel;
import com.obritia.models.ProfileDataModel;

public interface IAeps2MiniStatementView extends IView {
    void onAepsBankListSuccess(@NonNull Aeps2BankListDataModel response);
    void onAepsMIniStatementSuccess(@NonNull AEPS2MiniStatementDataModel response);
    /**
     * A second mini-statement callback with its own model type, kept apart from
     * onAepsMIniStatementSuccess.
     */
    void onAepsAirtelBankMIniStatementSuccess(@NonNull AirtelBankMiniStatementDataModel response);
    void onViewProfileSuccess(ProfileDataModel body);
}

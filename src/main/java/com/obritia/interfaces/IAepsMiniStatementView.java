/*
 * View callbacks, extending IView, for the AEPS bank list, a mini statement and the user profile.
 * The first two arguments are marked @NonNull.
 */
package com.obritia.interfaces;

import androidx.annotation.NonNull;

import com.obritia.models.AEPSMiniStatementDataModel;
import com.obritia.models.AepsBankListDataModel;
import com.obritia.models.ProfileDataModel;

public interface IAepsMiniStatementView extends IView {
    void onAepsBankListSuccess(@NonNull AepsBankListDataModel response);
    void onAepsMIniStatementSuccess(@NonNull AEPSMiniStatementDataModel response);
    void onViewProfileSuccess(ProfileDataModel body);
}

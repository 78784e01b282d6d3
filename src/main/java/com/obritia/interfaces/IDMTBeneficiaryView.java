/*
 * View callbacks, extending IView, for adding a DMT bank account, loading DMT bank state data and
 * loading the user profile.
 */
package com.obritia.interfaces;

import androidx.annotation.NonNull;

import com.obritia.models.BaseResponse;
import com.obritia.models.DmtBankStateDataModel;
import com.obritia.models.ProfileDataModel;

public interface IDMTBeneficiaryView extends IView {
    void onDmtAddBankSuccess(@NonNull BaseResponse response);
    void onDmtBankStateSuccess(@NonNull DmtBankStateDataModel response);
    void onViewProfileSuccess(ProfileDataModel body);
}

package com.obritia.interfaces;

import androidx.annotation.NonNull;

import com.obritia.models.BaseResponse;
import com.obritia.models.Payout2UserBankDataModel;
import com.obritia.models.ProfileDataModel;

/**
 * Payout 2 account status callbacks: the user's accounts, one account's status, and the profile
 * refresh.
 */
public interface IPayout2AccountVerifyView extends IView {
    void onBankListSuccess(@NonNull Payout2UserBankDataModel response);
    void onVerifyBankStatusSuccess(@NonNull BaseResponse response);
    void onViewProfileSuccess(ProfileDataModel body);
}

package com.obritia.interfaces;

import androidx.annotation.NonNull;

import com.obritia.models.RewardsListDataModel;

/**
 * Callback delivering the referral code and reward messages.
 */
public interface IRewardView extends IView {
    void onSuccess(@NonNull RewardsListDataModel response);
}

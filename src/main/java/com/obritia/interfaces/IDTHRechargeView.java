/*
 * View callbacks, extending IView, for DTH operators, a recharge, a scratch reward and the user
 * profile.
 */
package com.obritia.interfaces;

import androidx.annotation.NonNull;

import com.obritia.models.BaseResponse;
import com.obritia.models.DTHOperatorDataModel;
import com.obritia.models.PayRechargeDataModel;
import com.obritia.models.ProfileDataModel;

public interface IDTHRechargeView extends IView {
    void onOperatorSuccess(@NonNull DTHOperatorDataModel response);

    void onRechargeSuccess(@NonNull PayRechargeDataModel response);

    void onTransactionFailed(PayRechargeDataModel response);

    void onScratchRewardSuccess(@NonNull BaseResponse response);

    void onViewProfileSuccess(ProfileDataModel body);
}

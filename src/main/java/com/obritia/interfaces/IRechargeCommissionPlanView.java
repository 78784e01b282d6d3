package com.obritia.interfaces;

import com.obritia.models.ProfileDataModel;
import com.obritia.models.RechargeCommissionPlan;

/**
 * Callbacks for the recharge commission plan and the profile.
 */
public interface IRechargeCommissionPlanView extends IView {
    void onCommissionPlanSuccess(RechargeCommissionPlan response);

    void onViewProfileSuccess(ProfileDataModel body);
}

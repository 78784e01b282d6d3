/*
 * View callbacks, extending IView, for the commission plan response, commission plan records and
 * the user profile.
 */
package com.obritia.interfaces;

import com.obritia.models.CommissionPlanDataModel;
import com.obritia.models.CommissionPlanRecordModel;
import com.obritia.models.ProfileDataModel;

public interface ICommissionPlanView extends IView {
    void onCommissionPlanSuccess(CommissionPlanDataModel responseModel);
    void onCommissionPlanRecordSuccess(CommissionPlanRecordModel responseModel);
    void onViewProfileSuccess(ProfileDataModel body);
}

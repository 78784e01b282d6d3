package com.obritia.interfaces;

import com.obritia.models.RechargePlanDataModel;

/**
 * Callback for the plans of a mobile number: the operator and circle found for it and their
 * plans.
 */
public interface IRechargePlanView extends IView {
    void onRechargePlanSuccess(RechargePlanDataModel response);
}

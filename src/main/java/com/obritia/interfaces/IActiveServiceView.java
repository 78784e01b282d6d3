/*
 * View callbacks, extending IView, that deliver the active-service response and the user profile.
 */
package com.obritia.interfaces;

import com.obritia.models.ActiveServiceModel;
import com.obritia.models.ProfileDataModel;

public interface IActiveServiceView extends IView {
    void onActiveServiceSuccess(ActiveServiceModel responseModel);
    void onViewProfileSuccess(ProfileDataModel body);
}

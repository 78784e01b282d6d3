/*
 * View callbacks, extending IView, for the AEPS bank list, an AEPS service result and the user
 * profile.
 */
package com.obritia.interfaces;

import androidx.annotation.NonNull;

import com.obritia.models.AepsBankListDataModel;
import com.obritia.models.AepsServiceDataModel;
import com.obritia.models.ProfileDataModel;

public interface IAepsOperationView extends IView {
    void onAepsBankListSuccess(@NonNull AepsBankListDataModel response);
    void onAepsSuccess(@NonNull AepsServiceDataModel response);
    void onViewProfileSuccess(ProfileDataModel body);
}

/*
 * View callbacks, extending IView, for the response to adding an amount by UPI and for the user
 * profile.
 */
package com.obritia.interfaces;

import androidx.annotation.NonNull;

import com.obritia.models.AddFundUpiDataModel;
import com.obritia.models.ProfileDataModel;

public interface IAddFundUPIView extends IView {
    void onAddAmountSuccess(@NonNull AddFundUpiDataModel response);
    void onViewProfileSuccess(ProfileDataModel body);
}

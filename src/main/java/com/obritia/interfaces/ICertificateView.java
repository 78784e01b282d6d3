/*
 * View callbacks, extending IView, for certificate data, support data and the profile. Certificate
 * data also arrives as a ProfileDataModel.
 */
package com.obritia.interfaces;

import androidx.annotation.NonNull;

import com.obritia.models.CommonSupportResponseDataModel;
import com.obritia.models.ProfileDataModel;

public interface ICertificateView extends IView {
    void onCertificateSuccess(@NonNull ProfileDataModel response);
    void onSupportDataSuccess(@NonNull CommonSupportResponseDataModel response);
    void onViewProfileSuccess(ProfileDataModel body);
}

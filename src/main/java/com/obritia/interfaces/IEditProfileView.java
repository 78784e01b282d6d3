package com.obritia.interfaces;

import androidx.annotation.NonNull;

import com.obritia.models.BaseResponse;
import com.obritia.models.ProfileDataModel;

/**
 * Edit-profile callbacks: the new profile photo, the updated details and the profile refresh.
 */
public interface IEditProfileView extends IView {
    void onEditProfileImageSuccess(@NonNull BaseResponse response);
    void onEditProfileDataSuccess(@NonNull BaseResponse response);
    void onViewProfileSuccess(ProfileDataModel body);
}

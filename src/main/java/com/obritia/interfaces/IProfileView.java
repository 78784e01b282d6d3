package com.obritia.interfaces;

import androidx.annotation.NonNull;

import com.obritia.models.BaseResponse;
import com.obritia.models.CommonSupportResponseDataModel;
import com.obritia.models.ProfileDataModel;

/**
 * Profile page callbacks: the support contacts (onFailed gets the parsed error body), log out,
 * account deletion and the profile refresh.
 */
public interface IProfileView extends IView {
    void onSuccess(@NonNull CommonSupportResponseDataModel response);
    void onFailed(CommonSupportResponseDataModel response);
    void onLogOutSuccess(@NonNull BaseResponse response);
    void onDeleteSuccess(@NonNull BaseResponse response);
    void onViewProfileSuccess(ProfileDataModel body);
}

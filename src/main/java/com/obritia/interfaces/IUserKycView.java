package com.obritia.interfaces;

import androidx.annotation.NonNull;

import com.obritia.models.BaseResponse;
import com.obritia.models.KycDataModal;
import com.obritia.models.ProfileDataModel;

/**
 * Callbacks of UserKycPresenter: the KYC submission, the stored KYC status (onFailed when it could
 * not be fetched) and the profile refresh.
 */
public interface IUserKycView extends IView {
    void onUserKycSuccess(@NonNull BaseResponse response);
    void onKycDataSuccess(@NonNull KycDataModal response);
    void onFailed();
    void onViewProfileSuccess(ProfileDataModel body);
}

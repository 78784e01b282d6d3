package com.obritia.interfaces;

import androidx.annotation.NonNull;

import com.obritia.models.BaseResponse;
import com.obritia.models.Payout2UserBankDataModel;
import com.obritia.models.ProfileDataModel;

/**
 * Payout 2 document upload callbacks: the user's accounts, the upload, and the profile refresh.
 */
public interface IPayout2UploadAccountDocView extends IView {
    void onBankListSuccess(@NonNull Payout2UserBankDataModel response);
    void onUploadBankDocSuccess(@NonNull BaseResponse response);
    void onViewProfileSuccess(ProfileDataModel body);
}

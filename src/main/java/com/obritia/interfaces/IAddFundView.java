/*
 * View callbacks, extending IView, for submitting a fund request, loading fund history, loading a
 * scanner image and loading the user profile.
 */
package com.obritia.interfaces;

import androidx.annotation.NonNull;

import com.obritia.models.BaseResponse;
import com.obritia.models.FundHistoryDataModel;
import com.obritia.models.ProfileDataModel;
import com.obritia.models.ScannerImageResponseDataModel;

public interface IAddFundView extends IView {
    void onAddFundSuccess(@NonNull BaseResponse response);
    void onFundHistorySuccess(@NonNull FundHistoryDataModel response);
    void onScannerImageSuccess(@NonNull ScannerImageResponseDataModel response);
    void onViewProfileSuccess(ProfileDataModel body);
}

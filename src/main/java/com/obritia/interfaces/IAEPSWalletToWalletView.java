/*
 * View callbacks, extending IView, for the result of a wallet-to-wallet money transfer and for the
 * user profile.
 */
package com.obritia.interfaces;

import androidx.annotation.NonNull;

import com.obritia.models.BaseResponse;
import com.obritia.models.ProfileDataModel;

public interface IAEPSWalletToWalletView extends IView {
    void onTransferMoneySuccess(@NonNull BaseResponse response);
    void onViewProfileSuccess(ProfileDataModel body);
}

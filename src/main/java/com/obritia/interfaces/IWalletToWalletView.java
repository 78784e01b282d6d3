package com.obritia.interfaces;

import androidx.annotation.NonNull;

import com.obritia.models.ProfileDataModel;
import com.obritia.models.WalletToWalletTransactionDataModel;
import com.obritia.models.WalletTransferUserNameData;

/**
 * Callbacks for a wallet-to-wallet transfer: the receiver lookup, the transfer (accepted, or
 * refused with its record) and the profile refresh.
 */
public interface IWalletToWalletView extends IView {
    void onWalletUserSuccess(@NonNull WalletTransferUserNameData response);
    void onTransferMoneySuccess(@NonNull WalletToWalletTransactionDataModel response);
    void onTransactionFailed(@NonNull WalletToWalletTransactionDataModel response);
    void onViewProfileSuccess(ProfileDataModel body);
}

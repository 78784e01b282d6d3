package com.obritia.interfaces;

import androidx.annotation.NonNull;

import com.obritia.models.Payout2VerifyBankDataModel;
import com.obritia.models.PayoutTransactionDataModel;
import com.obritia.models.ProfileDataModel;

/**
 * Payout 2 send money callbacks: the verified accounts, the payout, a refused payout (422), and
 * the profile refresh.
 */
public interface IPayout2SendMoneyView extends IView {
    void onBankListSuccess(@NonNull Payout2VerifyBankDataModel response);
    void onPayoutTransactionSuccess(@NonNull PayoutTransactionDataModel response);
    void onPayoutTransactionFailed(@NonNull PayoutTransactionDataModel response);
    void onViewProfileSuccess(ProfileDataModel body);
}

package com.obritia.interfaces;

import androidx.annotation.NonNull;

import com.obritia.models.DmtBankBeneficiaryDataModel;
import com.obritia.models.DmtBankStateDataModel;
import com.obritia.models.DmtGetOtpDataModel;
import com.obritia.models.DmtTransactionDataModel;
import com.obritia.models.ProfileDataModel;

/**
 * Callbacks of the DMT 2 transfer: the beneficiary list (in the bank/state model), one
 * beneficiary's details, the transfer OTP, the transfer itself and a refused transfer (422), plus
 * the profile refresh.
 */
public interface IMoneyTransfer2View extends IView {
    void onDmtBankStateSuccess(@NonNull DmtBankStateDataModel response);
    void onDmtBankBeneficiarySuccess(@NonNull DmtBankBeneficiaryDataModel response);
    void onDmtOTPSuccess(@NonNull DmtGetOtpDataModel response);
    void onMoneyTransferSuccess(@NonNull DmtTransactionDataModel response);
    void onTransactionFailed(@NonNull DmtTransactionDataModel response);
    void onViewProfileSuccess(ProfileDataModel body);
}

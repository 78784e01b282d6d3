/*
 * View callbacks, extending IView, for adding a payout bank account, for bank lists and for the
 * user profile.
 */
package com.obritia.interfaces;

import androidx.annotation.NonNull;

import com.obritia.models.BaseResponse;
import com.obritia.models.Payout2BankDataModel;
import com.obritia.models.Payout2UserBankDataModel;
import com.obritia.models.ProfileDataModel;

public interface IAddPayout2AccountView extends IView {
    void onAddBankSuccess(@NonNull BaseResponse response);
    /**
     * Overloaded by argument type, so Java picks the variant from the compile-time type of the
     * model passed in.
     */
    void onBankListSuccess(@NonNull Payout2BankDataModel response);
    void onBankListSuccess(@NonNull Payout2UserBankDataModel response);
    void onViewProfileSuccess(ProfileDataModel body);
}

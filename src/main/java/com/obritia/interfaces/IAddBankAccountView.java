/*
 * View callbacks, extending IView, for adding a bank account, listing banks and loading the
 * profile. Only the profile argument lacks @NonNull.
 */
package com.obritia.interfaces;

import androidx.annotation.NonNull;

import com.obritia.models.AddBankAccountListDataModel;
import com.obritia.models.BaseResponse;
import com.obritia.models.ProfileDataModel;

public interface IAddBankAccountView extends IView {
    void onAddBankSuccess(@NonNull BaseResponse response);
    void onBankListSuccess(@NonNull AddBankAccountListDataModel response);
    void onViewProfileSuccess(ProfileDataModel body);
}

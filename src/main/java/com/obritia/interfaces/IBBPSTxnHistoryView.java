/*
 * View callbacks, extending IView, for BBPS transaction history, the BBPS service list and the
 * user profile.
 */
package com.obritia.interfaces;

import com.obritia.models.BBPSServiceListDataModel;
import com.obritia.models.BBPSTransactionHistoryDataModel;
import com.obritia.models.ProfileDataModel;

public interface IBBPSTxnHistoryView extends IView {
    void onTxnHistorySuccess(BBPSTransactionHistoryDataModel response);

    void onBBPSServiceListSuccess(BBPSServiceListDataModel response);

    void onViewProfileSuccess(ProfileDataModel body);
}

/*
 * Defines the callbacks, on top of IView, for a BBPS flow: service list, operators, bill fetch,
 * payment result, purchase result and profile. Unlike BBPSServiceView, it has no operator-fields
 * callback.
 */
package com.obritia.interfaces;

import com.obritia.models.BBPS2BillFetchDataModel;
import com.obritia.models.BBPS2ServiceOperatorDataModel;
import com.obritia.models.BBPSPaymentResponseDataModel;
import com.obritia.models.BBPSServiceListDataModel;
import com.obritia.models.ProductPurchaseDataModel;
import com.obritia.models.ProfileDataModel;

public interface IBBPS2ServiceView extends IView {
    void onBBPSServiceListSuccess(BBPSServiceListDataModel response);
    void onBBPSServiceOperatorSuccess(BBPS2ServiceOperatorDataModel response);
    void onBBPSServiceBillsSuccess(BBPS2BillFetchDataModel response);
    void onBBPSPaymentSuccess(BBPSPaymentResponseDataModel response);
    void onSuccess(ProductPurchaseDataModel response);
    void onViewProfileSuccess(ProfileDataModel body);
    /**
     * Shares BBPSPaymentResponseDataModel with onBBPSPaymentSuccess, so only the method called
     * separates the two outcomes.
     */
    void onTransactionFailed(BBPSPaymentResponseDataModel response);
}

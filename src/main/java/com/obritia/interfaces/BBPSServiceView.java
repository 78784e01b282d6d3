/*
 * Defines the callbacks, on top of IView, through which a BBPS screen receives each typed server
 * response: service list, operators, operator fields, fetched bills, payment result, purchase
 * result and profile.
 */
package com.obritia.interfaces;

import com.obritia.models.BBPSFetchBillDataModel;
import com.obritia.models.BBPSPaymentResponseDataModel;
import com.obritia.models.BBPSServiceListDataModel;
import com.obritia.models.BBPSServiceOperatorDataModel;
import com.obritia.models.BBPSServiceOperatorFieldsDataModel;
import com.obritia.models.ProductPurchaseDataModel;
import com.obritia.models.ProfileDataModel;

public interface BBPSServiceView extends IView {
    void onBBPSServiceListSuccess(BBPSServiceListDataModel response);
    void onBBPSServiceOperatorSuccess(BBPSServiceOperatorDataModel response);
    void onBBPSServiceOperatorFieldsSuccess(BBPSServiceOperatorFieldsDataModel response);
    void onBBPSServiceBillsSuccess(BBPSFetchBillDataModel response);
    void onBBPSPaymentSuccess(BBPSPaymentResponseDataModel response);
    void onSuccess(ProductPurchaseDataModel response);
    void onViewProfileSuccess(ProfileDataModel body);
    /**
     * Takes the same model type as onBBPSPaymentSuccess, so an implementer tells failure from
     * success only by which method is called.
     */
    void onTransactionFailed(BBPSPaymentResponseDataModel response);
}

package com.obritia.interfaces;

import androidx.annotation.NonNull;

import com.obritia.models.ProductListDataModel;
import com.obritia.models.ProductPurchaseDataModel;
import com.obritia.models.ProfileDataModel;

/**
 * Callbacks for the product list, a purchase (accepted, or refused with its record) and the
 * profile refresh.
 */
public interface IProductView extends IView {
    void onProductListSuccess(@NonNull ProductListDataModel response);
    void onSuccess(@NonNull ProductPurchaseDataModel response);
    void onTransactionFailed(@NonNull ProductPurchaseDataModel response);
    void onViewProfileSuccess(ProfileDataModel body);
}

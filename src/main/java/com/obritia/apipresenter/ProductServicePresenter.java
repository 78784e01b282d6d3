/*
 * Sends three requests (profile, product list and product purchase) through AppController's
 * 30-second-timeout client, each enqueued so the method returns before the answer arrives. Every
 * method takes the same path: an optional progress dialog is shown before the call and hidden
 * first in either callback; a 2xx body goes to a matching IProductView method; a 401 sends the
 * user to LoginActivity; and any other error body is read as text and shown. Network failures end
 * in a toast, with a fixed slow-connection text for timeouts and the exception's own message
 * otherwise. The view is fetched through getView when the answer comes, not when the call is made.
 * Only the purchase reads a 422 body as a purchase record, so the view can report a failed
 * transaction.
 */
package com.obritia.apipresenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.obritia.R;
import com.obritia.activity.LoginActivity;
import com.obritia.apis.AppController;
import com.obritia.extra.CustomToastNotification;
import com.obritia.interfaces.IProductView;
import com.obritia.models.ProductListDataModel;
import com.obritia.models.ProductPurchaseDataModel;
import com.obritia.models.ProfileDataModel;
import com.obritia.utils.Utility;
import com.obritia.utils.Utils;

import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.concurrent.TimeoutException;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter for the product shop: the product list, a purchase paid from the wallet and the
 * profile refresh, on the 30-second-timeout client.
 */
public class ProductServicePresenter extends BasePresenter<IProductView> {

    /**
     * Fetches the user profile for the header (name, photo, balances, notification count). A 401
     * opens the login screen and closes this task's activities.
     */
    public void getViewProfile(Activity context, HashMap<String, String> headers, boolean isProcess) {
        // The dialog is shown only when isProcess is true, and each callback hides it under the
        // same test, so a caller passing false gets a silent background request.
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        Call<ProfileDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().getUserInfo(headers);
        // enqueue runs the request off the calling thread, and Retrofit later calls exactly one of
        // onResponse or onFailure.
        call.enqueue(new Callback<ProfileDataModel>() {
            @Override
            public void onResponse(Call<ProfileDataModel> call, Response<ProfileDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                // Any code from 200 to 299 counts as success. For example, 200 passes the parsed
                // profile on, 401 takes the next branch and 500 the error branch.
                if (response.isSuccessful()) {
                    getView().onViewProfileSuccess(response.body());
                } else if (response.code() == 401) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    // finishAffinity closes this activity and those below it in the task, so Back
                    // from the login screen cannot return to a screen that relied on the rejected
                    // session.
                    context.finishAffinity();
                } else {
                    // The try-with-resources closes the error body after it is read. When
                    // errorBody is null, nothing is shown and the view gets no callback.
                    try (ResponseBody errorBody = response.errorBody()) {
                        if (errorBody != null) {
                            String errorResponse = errorBody.string();
                            Utility.showErrorMessage(context, errorResponse);
                        }
                    } catch (Exception e) {
                        // Any exception while reading or showing the body is only logged, so the
                        // screen gets no message in that case.
                        Log.e("JSONError", "Failed to parse JSON: " + e.getMessage(), e);
                    }
                }
            }

            @Override
            public void onFailure(Call<ProfileDataModel> call, Throwable t) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                // Both timeout types get the fixed resource text. Any other failure, such as a
                // refused connection, shows the Throwable's own message.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    new CustomToastNotification(context, context.getString(R.string.msg_internet_seems_slow));
                } else {
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }

    /**
     * Loads the products on sale.
     */
    public void getProductList(Activity context, HashMap<String, String> headers, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // Same flow as getViewProfile; only the endpoint and the success target,
        // onProductListSuccess, differ.
        Call<ProductListDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().getProductList(headers);
        call.enqueue(new Callback<ProductListDataModel>() {
            @Override
            public void onResponse(Call<ProductListDataModel> call, Response<ProductListDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    getView().onProductListSuccess(response.body());
                } else if (response.code() == 401) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    context.finishAffinity();
                } else {
                    try (ResponseBody errorBody = response.errorBody()) {
                        if (errorBody != null) {
                            String errorResponse = errorBody.string();
                            Utility.showErrorMessage(context, errorResponse);
                        }
                    } catch (Exception e) {
                        Log.e("JSONError", "Failed to parse JSON: " + e.getMessage(), e);
                    }
                }
            }

            @Override
            public void onFailure(Call<ProductListDataModel> call, Throwable t) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    new CustomToastNotification(context, context.getString(R.string.msg_internet_seems_slow));
                } else {
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }

    /**
     * Buys one product (multipart: product_id).
     */
    public void productBuyApi(Activity context, HashMap<String, String> headers, RequestBody body, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // The caller builds the RequestBody, and it is sent unchanged alongside the headers.
        Call<ProductPurchaseDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().buyProduct(headers, body);
        call.enqueue(new Callback<ProductPurchaseDataModel>() {
            @Override
            public void onResponse(Call<ProductPurchaseDataModel> call, Response<ProductPurchaseDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    // A 2xx purchase goes to the view's generic onSuccess, not to a
                    // purchase-specific method.
                    getView().onSuccess(response.body());
                } else if (response.code() == 401) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    context.finishAffinity();
                } else {
                    // The error body is read once into a string so it can be both parsed and
                    // shown as raw text.
                    try (ResponseBody errorBody = response.errorBody()) {
                        if (errorBody != null) {
                            String errorResponse = errorBody.string();
                            // A 422 body that carries the purchase record goes to onTransactionFailed;
                            // otherwise the text is shown like any other error.
                            if (response.code() == 422) {
                                // If parsing yields null, or a record whose purchase data is null,
                                // the else branch shows the raw text instead. So a 422 with only a
                                // message is shown, while one with purchase data reaches
                                // onTransactionFailed and nothing is shown here.
                                ProductPurchaseDataModel errorResp = Utility.fromJsonOrNull(errorResponse, ProductPurchaseDataModel.class);
                                if (errorResp != null && errorResp.getProductPurchaseData() != null) {
                                    getView().onTransactionFailed(errorResp);
                                } else {
                                    Utility.showErrorMessage(context, errorResponse);
                                }
                            } else {
                                // Codes other than 2xx, 401 and 422, for example 400 or 500,
                                // always end here.
                                Utility.showErrorMessage(context, errorResponse);
                            }
                        }
                    } catch (Exception e) {
                        // A parse or read failure here means neither onTransactionFailed nor a
                        // message is shown.
                        Log.e("JSONError", "Failed to parse JSON: " + e.getMessage(), e);
                    }
                }
            }

            @Override
            public void onFailure(Call<ProductPurchaseDataModel> call, Throwable t) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    new CustomToastNotification(context, context.getString(R.string.msg_internet_seems_slow));
                } else {
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }
}

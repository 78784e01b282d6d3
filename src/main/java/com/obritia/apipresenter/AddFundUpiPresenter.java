/*
 * Starts UPI top-ups and refreshes the profile for IAddFundUPIView. The two public UPI methods
 * differ only in the endpoint they pick, addFundUpi or addFundUpiRequest. Each hands its built
 * Call to the private addAmount, which owns the dialog, the enqueue and all outcome handling, so
 * both report success through onAddAmountSuccess. getViewProfile keeps its own copy of that
 * handling for the profile model. In every case a 2xx result goes to the view, 401 opens the login
 * screen, other codes show the server's error text and network failures show a toast.
 */
package com.obritia.apipresenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.obritia.R;
import com.obritia.activity.LoginActivity;
import com.obritia.apis.AppController;
import com.obritia.extra.CustomToastNotification;
import com.obritia.interfaces.IAddFundUPIView;
import com.obritia.models.AddFundUpiDataModel;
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
 * Presenter for adding funds by UPI: each call starts a payment for the amount and returns the
 * payment page to open. Calls run on the 30-second-timeout client.
 */
public class AddFundUpiPresenter extends BasePresenter<IAddFundUPIView> {

    /**
     * Fetches the user profile for the header (name, photo, balances, notification count). A 401
     * opens the login screen and closes this task's activities.
     */
    public void getViewProfile(Activity context, HashMap<String, String> headers, boolean isProcess) {
        // The dialog opens only when isProcess is true, and the callbacks hide it under the same
        // condition.
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        Call<ProfileDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().getUserInfo(headers);
        call.enqueue(new Callback<ProfileDataModel>() {
            @Override
            public void onResponse(Call<ProfileDataModel> call, Response<ProfileDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    // Success on any 2xx code passes the profile model to the view.
                    getView().onViewProfileSuccess(response.body());
                } else if (response.code() == 401) {
                    // On a 401, LoginActivity starts, then finishAffinity closes this activity and
                    // those under it with the same affinity.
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
                        // A failure to read or display the error text is logged without telling
                        // the user.
                        Log.e("JSONError", "Failed to parse JSON: " + e.getMessage(), e);
                    }
                }
            }

            @Override
            public void onFailure(Call<ProfileDataModel> call, Throwable t) {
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
     * Starts a UPI payment into the wallet (multipart: amount).
     */
    public void addAmountUpiApi(Activity context, RequestBody body, HashMap<String, String> headers, boolean isProcess) {
        // The Call is only built here; no request goes out until addAmount enqueues it, after the
        // dialog has been shown.
        addAmount(context, AppController.getInstance().getApiInterfaceTimeOut30Sec().addFundUpi(headers, body), isProcess);
    }

    /**
     * Starts a UPI fund request from the fund screen (multipart: amount).
     */
    public void addAmountUpiRequestApi(Activity context, RequestBody body, HashMap<String, String> headers, boolean isProcess) {
        // This differs from addAmountUpiApi only in the endpoint; the response type and the view
        // callback are the same.
        addAmount(context, AppController.getInstance().getApiInterfaceTimeOut30Sec().addFundUpiRequest(headers, body), isProcess);
    }

    /**
     * Sends one of the two UPI calls; both answer alike.
     */
    private void addAmount(Activity context, Call<AddFundUpiDataModel> call, boolean isProcess) {
        // isProcess controls this dialog and the matching hide in both callbacks.
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        call.enqueue(new Callback<AddFundUpiDataModel>() {
            @Override
            public void onResponse(Call<AddFundUpiDataModel> call, Response<AddFundUpiDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    // An AddFundUpiDataModel from either endpoint reaches onAddAmountSuccess, so
                    // this callback alone cannot tell the view which method started the call.
                    getView().onAddAmountSuccess(response.body());
                } else if (response.code() == 401) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    context.finishAffinity();
                } else {
                    // Error statuses other than 401, such as 400, show the server's error text.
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
            public void onFailure(Call<AddFundUpiDataModel> call, Throwable t) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    // On a timeout the payment may already exist on the server, but the view
                    // receives no data for it.
                    new CustomToastNotification(context, context.getString(R.string.msg_internet_seems_slow));
                } else {
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }
}

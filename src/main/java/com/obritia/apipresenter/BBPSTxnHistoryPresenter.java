/*
 * Loads the two data sets of the bill payment history screen, the service categories and the
 * user's payments, and hands each to the screen registered through setView. Both methods take the
 * same path: they optionally show the progress dialog, build a Retrofit call on the
 * 30-second-timeout client with the caller's headers and enqueue it. In the callback they hide the
 * dialog before branching. A 2xx body goes to the view, a 401 goes back to login, other statuses
 * show the server's error text, and transport failures become a toast. Nothing here orders the two
 * calls, so their answers can arrive in either order.
 */
package com.obritia.apipresenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.obritia.R;
import com.obritia.activity.LoginActivity;
import com.obritia.apis.AppController;
import com.obritia.extra.CustomToastNotification;
import com.obritia.interfaces.IBBPSTxnHistoryView;
import com.obritia.models.BBPSServiceListDataModel;
import com.obritia.models.BBPSTransactionHistoryDataModel;
import com.obritia.utils.Utility;
import com.obritia.utils.Utils;

import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.concurrent.TimeoutException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter for the BBPS history screen: the service categories for its filter and the bill
 * payments, both on the 30-second-timeout client.
 */
public class BBPSTxnHistoryPresenter extends BasePresenter<IBBPSTxnHistoryView> {

    /**
     * Fetches the BBPS service categories.
     */
    public void getBBPSServiceList(Activity context, HashMap<String, String> headers, boolean isProcess) {
        // The callback captures the same flag, so the dialog is hidden only when this call showed
        // it. Passing false lets a refresh run with no dialog at all.
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // Building the Call sends nothing; the request leaves only when enqueue runs, and Retrofit
        // then delivers the answer asynchronously to the callback.
        Call<BBPSServiceListDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().getBBPSServiceList(headers);
        call.enqueue(new Callback<BBPSServiceListDataModel>() {
            @Override
            public void onResponse(Call<BBPSServiceListDataModel> call, Response<BBPSServiceListDataModel> response) {
                // Hiding first means every server answer, including the 401 redirect and error
                // statuses, dismisses the dialog before anything else happens.
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                // isSuccessful is true for every 2xx status, and the parsed body is handed to the
                // view as Retrofit returns it.
                if (response.isSuccessful()) {
                    getView().onBBPSServiceListSuccess(response.body());
                } else if (response.code() == 401) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    context.finishAffinity();
                } else {
                    // try-with-resources closes the error body after it is read. A body that
                    // cannot be read ends in the catch, which only logs, so the user sees no
                    // message in that case.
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
            public void onFailure(Call<BBPSServiceListDataModel> call, Throwable t) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                // Both timeout types map to the localized slow-internet message, e.g. a
                // SocketTimeoutException after the 30-second limit; any other failure shows the
                // exception's own message.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    new CustomToastNotification(context, context.getString(R.string.msg_internet_seems_slow));
                } else {
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }

    /**
     * Fetches the user's BBPS and BBPS2 bill payments, newest first.
     */
    public void getTxnHistory(Activity context, HashMap<String, String> headers, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // Same flow as the service list, with only the endpoint and the view callback differing,
        // so a change to the error handling has to be made in both methods.
        Call<BBPSTransactionHistoryDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().getBBPSTxnHistory(headers);
        call.enqueue(new Callback<BBPSTransactionHistoryDataModel>() {
            @Override
            public void onResponse(Call<BBPSTransactionHistoryDataModel> call, Response<BBPSTransactionHistoryDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    getView().onTxnHistorySuccess(response.body());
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
            public void onFailure(Call<BBPSTransactionHistoryDataModel> call, Throwable t) {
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

/*
 * Serves the transaction history screen with two independent requests on the 30-second-timeout
 * client: a profile refresh for the header and one service's history per call. Each result reaches
 * the view through its own callback, onViewProfileSuccess or onHistorySuccess. Both follow the
 * same pattern: the optional progress dialog is hidden first, HTTP 401 sends the user to login and
 * finishes this task, other error statuses show the server's text, and transport failures show a
 * toast. Nothing cancels an earlier request, so replies reach the view in the order they arrive,
 * not the order they were sent.
 */
package com.obritia.apipresenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.obritia.R;
import com.obritia.activity.LoginActivity;
import com.obritia.apis.AppController;
import com.obritia.extra.CustomToastNotification;
import com.obritia.interfaces.ITabFragmentView;
import com.obritia.models.AllTransactionHistoryDataModel;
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
 * Presenter for the transaction history screen: one service's history per request and the
 * profile refresh, on the 30-second-timeout client.
 */
public class TransactionTabFragmentPresenter extends BasePresenter<ITabFragmentView> {

    /**
     * Fetches the user profile for the header (name, photo, balances, notification count). A 401
     * opens the login screen and closes this task's activities.
     */
    public void getViewProfile(Activity context, HashMap<String, String> headers, boolean isProcess) {
        // With isProcess true, the dialog shown here is hidden in whichever callback runs.
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // Only the headers are sent; the reply arrives later in exactly one callback.
        Call<ProfileDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().getUserInfo(headers);
        call.enqueue(new Callback<ProfileDataModel>() {
            @Override
            public void onResponse(Call<ProfileDataModel> call, Response<ProfileDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                // Any 2xx status lands here; an empty reply gives a null body, which is passed on
                // unchecked.
                if (response.isSuccessful()) {
                    getView().onViewProfileSuccess(response.body());
                } else if (response.code() == 401) {
                    // A 401 skips the view: LoginActivity is started and finishAffinity closes
                    // this screen and those under it in the task.
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    context.finishAffinity();
                } else {
                    // The error body is read once and closed by try-with-resources; a status with
                    // no body shows nothing.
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
            public void onFailure(Call<ProfileDataModel> call, Throwable t) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                // Timeouts get the fixed slow-internet text; other failures show their message,
                // which can be null.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    new CustomToastNotification(context, context.getString(R.string.msg_internet_seems_slow));
                } else {
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }

    /**
     * Loads the history of one service (multipart: service_name, and mode for recharges).
     */
    public void getHistory(Activity context, HashMap<String, String> headers, RequestBody body, boolean isProcess) {
        // A caller refreshing the list quietly can pass false, and then neither the show nor the
        // hides below run.
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // The multipart body picks the service. Switching service means a new call, and an older
        // call still in flight also ends in onHistorySuccess.
        Call<AllTransactionHistoryDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().getTransactionHistory(headers, body);
        call.enqueue(new Callback<AllTransactionHistoryDataModel>() {
            @Override
            public void onResponse(Call<AllTransactionHistoryDataModel> call, Response<AllTransactionHistoryDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                // A 2xx reply goes to onHistorySuccess as is, with no check that its entries
                // belong to the service just asked for.
                if (response.isSuccessful()) {
                    getView().onHistorySuccess(response.body());
                } else if (response.code() == 401) {
                    // On 401 the login screen opens and the history screen and those below it
                    // close, so no later reply has a screen to fill.
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    context.finishAffinity();
                } else {
                    try (ResponseBody errorBody = response.errorBody()) {
                        if (errorBody != null) {
                            String errorResponse = errorBody.string();
                            // The raw error text is handed to the helper that shows it; a failure
                            // there or while reading falls to the catch and is only logged.
                            Utility.showErrorMessage(context, errorResponse);
                        }
                    } catch (Exception e) {
                        Log.e("JSONError", "Failed to parse JSON: " + e.getMessage(), e);
                    }
                }
            }

            @Override
            public void onFailure(Call<AllTransactionHistoryDataModel> call, Throwable t) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                // Only timeouts get the slow-internet text; every other failure shows its own
                // message.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    new CustomToastNotification(context, context.getString(R.string.msg_internet_seems_slow));
                } else {
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }
}

/*
 * Runs the AEPS daily fingerprint authentication and the profile fetch asynchronously on the
 * 30-second-timeout client and reports results to the attached IAEPSAuthenticationView. Both
 * methods follow one pattern: optional progress dialog, enqueue, close the dialog in the callback,
 * then a 2xx to the view, a 401 to LoginActivity, another HTTP status to Utility.showErrorMessage
 * with the raw error body, and a transport failure to a toast. The two methods share only the view
 * from BasePresenter.
 */
package com.obritia.apipresenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.obritia.R;
import com.obritia.activity.LoginActivity;
import com.obritia.apis.AppController;
import com.obritia.extra.CustomToastNotification;
import com.obritia.interfaces.IAEPSAuthenticationView;
import com.obritia.models.AepsBankRegisterDataModel;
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
 * Presenter for the AEPS daily authentication: the fingerprint check that opens the operations, and
 * the profile.
 */
public class AEPSAuthenticationPresenter extends BasePresenter<IAEPSAuthenticationView> {

    /**
     * Posts the daily authentication: the bank code, the retailer's Aadhaar and mobile, and the PID
     * block of the fingerprint capture.
     */
    public void aepsAuthRegister(Activity context, HashMap<String, String> headers, RequestBody body, boolean isProcess) {
        // The same isProcess value drives the hide in both callbacks, so a dialog shown here is
        // always closed, whichever way the call ends.
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // The authentication answer uses the same AepsBankRegisterDataModel as the bank
        // registration, and goes to a callback of the same name.
        Call<AepsBankRegisterDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().aepsAuthenticate(headers, body);
        call.enqueue(new Callback<AepsBankRegisterDataModel>() {
            @Override
            public void onResponse(Call<AepsBankRegisterDataModel> call, Response<AepsBankRegisterDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    // The body is passed on unchecked; whether the authentication actually passed
                    // is left to the view to read from it.
                    getView().onBankRegisterSuccess(response.body());
                } else if (response.code() == 401) {
                    // A 401 during authentication goes straight to login, and the fingerprint
                    // capture is not kept for a retry.
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    context.finishAffinity();
                } else {
                    // Closing the error body through try-with-resources frees the connection even
                    // if string() fails part-way.
                    try (ResponseBody errorBody = response.errorBody()) {
                        if (errorBody != null) {
                            String errorResponse = errorBody.string();
                            Utility.showErrorMessage(context, errorResponse);
                        }
                    } catch (Exception e) {
                        // Read or display errors are only logged, so in that case a failed
                        // authentication shows no message.
                        Log.e("JSONError", "Failed to parse JSON: " + e.getMessage(), e);
                    }
                }
            }

            @Override
            public void onFailure(Call<AepsBankRegisterDataModel> call, Throwable t) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                // A timed-out authentication shows the slow-internet text; the request may still
                // have reached the server, and nothing here checks for that.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    new CustomToastNotification(context, context.getString(R.string.msg_internet_seems_slow));
                } else {
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }

    /**
     * The profile for the header and the balances. A 401 returns to login and clears this task's
     * activities.
     */
    public void getViewProfile(Activity context, HashMap<String, String> headers, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // Same endpoint and handling as the other presenters' profile fetch; only the view
        // interface differs.
        Call<ProfileDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().getUserInfo(headers);
        call.enqueue(new Callback<ProfileDataModel>() {
            @Override
            public void onResponse(Call<ProfileDataModel> call, Response<ProfileDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    getView().onViewProfileSuccess(response.body());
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
            public void onFailure(Call<ProfileDataModel> call, Throwable t) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    new CustomToastNotification(context, context.getString(R.string.msg_internet_seems_slow));
                } else {
                    // For failures other than timeouts the throwable's own message is shown, which
                    // may be null.
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }
}

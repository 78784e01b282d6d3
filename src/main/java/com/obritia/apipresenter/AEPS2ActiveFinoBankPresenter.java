/*
 * Sends two authenticated requests through Retrofit, one to activate the Fino bank and one to
 * fetch the user profile, and hands each result to the attached view. Both share one response
 * path: a 2xx reply goes to a view callback and HTTP 401 sends the user back to login. Any other
 * HTTP error shows the server's error body, and a network failure shows a toast. The isProcess
 * flag wraps each call in a progress dialog that both callbacks close again.
 */
package com.obritia.apipresenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.obritia.R;
import com.obritia.activity.LoginActivity;
import com.obritia.apis.AppController;
import com.obritia.extra.CustomToastNotification;
import com.obritia.interfaces.IAEPS2ActiveFinoBankView;
import com.obritia.models.BaseResponse;
import com.obritia.models.ProfileDataModel;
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
 * Presenter for activating the Fino bank that AEPS2 onboarding left pending, and the profile.
 */
public class AEPS2ActiveFinoBankPresenter extends BasePresenter<IAEPS2ActiveFinoBankView> {

    /**
     * Asks for the activation of the Fino bank.
     */
    public void activeFinoBank(Activity context, HashMap<String, String> headers, boolean isProcess) {
        // The same flag is checked in both callbacks, so the dialog is hidden only when it was
        // shown.
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        Call<BaseResponse> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().aeps2ActivateFinoBank(headers);
        // enqueue runs the call asynchronously and reports back through the callback, so this
        // method returns before any reply arrives.
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                // Only 2xx codes count as success; the parsed body is handed to the view
                // unchanged.
                if (response.isSuccessful()) {
                    getView().onActiveFinoBankSuccess(response.body());
                } else if (response.code() == 401) {
                    // Login is started first, then finishAffinity closes this activity and those
                    // below it in the task, so Back cannot return to a screen whose session was
                    // refused.
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    context.finishAffinity();
                } else {
                    // try-with-resources closes the error body after its single read. A failure
                    // while reading or showing it is only logged, so the user then sees no
                    // message.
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
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                // OkHttp raises SocketTimeoutException for connect or read timeouts. Both timeout
                // kinds get the slow-internet message, and anything else shows the throwable's own
                // message.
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
        // Same flow as the activation call; only the endpoint and the view callback differ.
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
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }
}

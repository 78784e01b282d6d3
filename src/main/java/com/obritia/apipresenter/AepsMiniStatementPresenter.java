/*
 * Runs the network calls for the AEPS mini statement screen: the bank list, the statement request
 * and the profile. Each method can show a progress dialog, then builds a Retrofit call from
 * AppController's API interface and enqueues it. Every reply goes through the same branches. A 2xx
 * body is passed to the view from getView(), 401 sends the user to LoginActivity, other statuses
 * show the server's error text, and a transport failure shows a toast. The presenter keeps no
 * fields, so each call and reply stands alone.
 */
package com.obritia.apipresenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.obritia.R;
import com.obritia.activity.LoginActivity;
import com.obritia.apis.AppController;
import com.obritia.extra.CustomToastNotification;
import com.obritia.interfaces.IAepsMiniStatementView;
import com.obritia.models.AEPSMiniStatementDataModel;
import com.obritia.models.AepsBankListDataModel;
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
 * Presenter for the AEPS mini statement tab: the customers' banks, the statement and the profile.
 */
public class AepsMiniStatementPresenter extends BasePresenter<IAepsMiniStatementView> {

    /**
     * Fetches the customers' banks for the bank drop-down.
     */
    public void getAepsBankList(Activity context, HashMap<String, String> headers, boolean isProcess) {
        // With isProcess false, no dialog is shown and none is hidden later, so show and hide stay
        // paired.
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // This uses aepsBankList and AepsBankListDataModel, which differ from the endpoint and
        // model used by the AEPS2 presenters.
        Call<AepsBankListDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().aepsBankList(headers);
        call.enqueue(new Callback<AepsBankListDataModel>() {
            @Override
            public void onResponse(Call<AepsBankListDataModel> call, Response<AepsBankListDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    // Success hands the body over unchecked, so the view must accept null for a
                    // 2xx reply with no content.
                    getView().onAepsBankListSuccess(response.body());
                } else if (response.code() == 401) {
                    // The login intent carries no extras or flags. finishAffinity below is what
                    // clears the activities beneath it.
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    context.finishAffinity();
                } else {
                    // The body is read once and closed by try-with-resources, because string()
                    // consumes the stream.
                    try (ResponseBody errorBody = response.errorBody()) {
                        if (errorBody != null) {
                            String errorResponse = errorBody.string();
                            Utility.showErrorMessage(context, errorResponse);
                        }
                    } catch (Exception e) {
                        // Any exception from reading or showing the error is logged and swallowed.
                        Log.e("JSONError", "Failed to parse JSON: " + e.getMessage(), e);
                    }
                }
            }

            @Override
            public void onFailure(Call<AepsBankListDataModel> call, Throwable t) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                // Both timeout classes give one localized message. OkHttp raises
                // SocketTimeoutException for read and connect timeouts.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    new CustomToastNotification(context, context.getString(R.string.msg_internet_seems_slow));
                } else {
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }

    /**
     * Posts a mini statement request for the customer's Aadhaar-linked account.
     */
    public void aepsMiniStatement(Activity context, HashMap<String, String> headers, RequestBody body, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // The request body is sent as the caller built it. Nothing is sent until enqueue.
        Call<AEPSMiniStatementDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().aepsMiniStatement(headers, body);
        call.enqueue(new Callback<AEPSMiniStatementDataModel>() {
            @Override
            public void onResponse(Call<AEPSMiniStatementDataModel> call, Response<AEPSMiniStatementDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    // The statement model goes to the view as received, with no filtering or
                    // sorting here.
                    getView().onAepsMIniStatementSuccess(response.body());
                } else if (response.code() == 401) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    // Closing the activities here means the statement screen is not left open
                    // under the login screen.
                    context.finishAffinity();
                } else {
                    try (ResponseBody errorBody = response.errorBody()) {
                        if (errorBody != null) {
                            String errorResponse = errorBody.string();
                            Utility.showErrorMessage(context, errorResponse);
                        }
                    } catch (Exception e) {
                        // The user sees no message when this catch runs.
                        Log.e("JSONError", "Failed to parse JSON: " + e.getMessage(), e);
                    }
                }
            }

            @Override
            public void onFailure(Call<AEPSMiniStatementDataModel> call, Throwable t) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    // The slow-network text comes from resources, so it follows the device locale.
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
        // The profile comes from getUserInfo, the same endpoint the other presenters use.
        Call<ProfileDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().getUserInfo(headers);
        call.enqueue(new Callback<ProfileDataModel>() {
            @Override
            public void onResponse(Call<ProfileDataModel> call, Response<ProfileDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    // The view is told only on success. Errors leave its profile display as it
                    // was.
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
                        // Failures reading the error body are only logged.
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
                    // Throwable.getMessage() may return null, and that value reaches the toast
                    // unchanged.
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }
}

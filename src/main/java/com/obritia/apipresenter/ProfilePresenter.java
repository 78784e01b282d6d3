/*
 * Sends three enqueued requests through AppController's 30-second-timeout client: the support
 * contacts, logout and account deletion. Each method shows an optional progress dialog and hides
 * it in whichever callback runs. A 2xx body goes to its own IProfileView method, and a 401 opens
 * LoginActivity while closing the task's activities. Other error bodies are read once as text and
 * shown; only getSupportData also parses that text with Gson and passes it to onFailed. Failures
 * show a toast, using a resource string for timeouts and the exception's message for anything
 * else.
 */
package com.obritia.apipresenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.obritia.R;
import com.obritia.activity.LoginActivity;
import com.obritia.apis.AppController;
import com.obritia.extra.CustomToastNotification;
import com.obritia.interfaces.IProfileView;
import com.obritia.models.BaseResponse;
import com.obritia.models.CommonSupportResponseDataModel;
import com.obritia.utils.Utility;
import com.obritia.utils.Utils;

import com.google.gson.Gson;

import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.concurrent.TimeoutException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter for the profile page: the support contacts (for the WhatsApp link), log out and
 * account deletion, all on the 30-second-timeout client.
 */
public class ProfilePresenter extends BasePresenter<IProfileView> {

    /**
     * Fetches the support contacts. An error body is shown and also handed to the view, parsed
     * as the support model.
     */
    public void getSupportData(Activity context, HashMap<String, String> headers, boolean isProcess) {
        // With isProcess false no dialog appears, and neither callback tries to hide one.
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        Call<CommonSupportResponseDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().getSupportData(headers);
        call.enqueue(new Callback<CommonSupportResponseDataModel>() {
            @Override
            public void onResponse(Call<CommonSupportResponseDataModel> call, Response<CommonSupportResponseDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    // The view only hears of a 2xx answer here, or of an error body in the branch
                    // below; a 401 bypasses it completely.
                    getView().onSuccess(response.body());
                } else if (response.code() == 401) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    // Closing the task's activities keeps Back from returning to the profile page
                    // after the session was rejected.
                    context.finishAffinity();
                } else {
                    try (ResponseBody errorBody = response.errorBody()) {
                        if (errorBody != null) {
                            String errorResponse = errorBody.string();
                            // The message is shown before parsing, so the user still sees it when
                            // the body is not valid support JSON.
                            Utility.showErrorMessage(context, errorResponse);
                            // Gson maps the error JSON onto the success model, and fields absent
                            // from the body are left unset. Malformed JSON throws, which skips
                            // onFailed and is only logged below.
                            getView().onFailed(new Gson().fromJson(errorResponse, CommonSupportResponseDataModel.class));
                        }
                    } catch (Exception e) {
                        // Reaching this line after the message was shown means the view got no
                        // onFailed call.
                        Log.e("JSONError", "Failed to parse JSON: " + e.getMessage(), e);
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonSupportResponseDataModel> call, Throwable t) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                // A timeout shows the slow-connection string; any other failure shows the
                // Throwable's message.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    new CustomToastNotification(context, context.getString(R.string.msg_internet_seems_slow));
                } else {
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }

    /**
     * Signs the user out on the server; the view then returns to the login screen.
     */
    public void logoutApi(Activity context, HashMap<String, String> headers, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // Same flow as getSupportData, except that an error body is only shown and not handed to
        // the view.
        Call<BaseResponse> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().logout(headers);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    // The view is told only on 2xx. A 401 goes straight to LoginActivity without
                    // onLogOutSuccess being called.
                    getView().onLogOutSuccess(response.body());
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
                        // A read failure leaves the user on this page with no message and only a
                        // log entry.
                        Log.e("JSONError", "Failed to parse JSON: " + e.getMessage(), e);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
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
     * Deletes the user's account on the server; the view then returns to the login screen.
     */
    public void deleteAccountApi(Activity context, HashMap<String, String> headers, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // Uses the same callback shape as logoutApi; only the endpoint and the success method
        // differ.
        Call<BaseResponse> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().deleteAccount(headers);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    // A failed deletion, for example a 500, leaves the user on this page with the
                    // error text shown and no view callback.
                    getView().onDeleteSuccess(response.body());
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
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    new CustomToastNotification(context, context.getString(R.string.msg_internet_seems_slow));
                } else {
                    // Neither failure path tells the view, so it cannot tell a lost connection
                    // from a pending request.
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }

}

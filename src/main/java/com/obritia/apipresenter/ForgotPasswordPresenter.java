/*
 * Sends the three steps of a password reset (send an OTP, verify it, save the new password) as
 * 30-second-timeout requests that carry only the body the caller builds. Each method shows the
 * optional progress dialog, enqueues the call and hides the dialog in whichever callback runs. It
 * then passes a 2xx BaseResponse to its own IForgotPasswordView method, or else shows the server's
 * error text or a failure toast. Nothing here keeps state between the steps or enforces their
 * order, so any ordering must come from the caller.
 */
package com.obritia.apipresenter;

import android.app.Activity;
import android.util.Log;

import com.obritia.R;
import com.obritia.apis.AppController;
import com.obritia.extra.CustomToastNotification;
import com.obritia.interfaces.IForgotPasswordView;
import com.obritia.models.BaseResponse;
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
 * Presenter for the forgot-password flow: send the OTP to the email, check it, save the new
 * password. None of the calls carries a token.
 */
public class ForgotPasswordPresenter extends BasePresenter<IForgotPasswordView> {

    /**
     * Asks the server to send a reset OTP to the account with this email.
     */
    public void sendForgotPasswordOtp(Activity context, RequestBody body, boolean isProcess) {
        // isProcess lets the caller send without a dialog. The same flag is checked again in both
        // callbacks, so show and hide stay paired.
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // No headers map is passed, so this method attaches no per-user header; only the caller's
        // body goes out.
        Call<BaseResponse> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().forgotPasswordSendOtp(body);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                // There is no 401 branch here, so every non-2xx code, 401 included, goes through
                // the error-body path below.
                if (response.isSuccessful()) {
                    getView().onOtpSuccess(response.body());
                } else {
                    // The error body is read once into a string and closed by try-with-resources.
                    // If Retrofit gives no error body, nothing is shown.
                    try (ResponseBody errorBody = response.errorBody()) {
                        if (errorBody != null) {
                            String errorResponse = errorBody.string();
                            Utility.showErrorMessage(context, errorResponse);
                        }
                    } catch (Exception e) {
                        // A failure to read or display the error is only logged under this tag;
                        // the user sees no message.
                        Log.e("JSONError", "Failed to parse JSON: " + e.getMessage(), e);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                // Both timeout classes map to one localized string. The test uses instanceof, so
                // subclasses of either match as well.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    new CustomToastNotification(context, context.getString(R.string.msg_internet_seems_slow));
                } else {
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }

    /**
     * Checks the reset OTP; on success the password may be changed for this email.
     */
    public void verifyForgotPasswordOtp(Activity context, RequestBody body, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // Whatever identifies the account and the code travels in the caller's body; this method
        // does not inspect it.
        Call<BaseResponse> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().forgotPasswordVerifyOtp(body);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    // Success is reported through onForgetPasswordSuccess, not onOtpSuccess, so
                    // the view can tell a verified code from a sent one.
                    getView().onForgetPasswordSuccess(response.body());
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
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }

    /**
     * Saves the new password. The server refuses it unless the OTP for this email was accepted.
     */
    public void updateForgotPassword(Activity context, RequestBody body, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // The new password travels inside body, and this method neither reads nor checks it.
        Call<BaseResponse> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().updateForgotPassword(body);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    // The BaseResponse goes to the view unchecked; any status field inside it is
                    // for onUpdatePasswordSuccess to read.
                    getView().onUpdatePasswordSuccess(response.body());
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
                    // t.getMessage() can be null, and it is handed to the toast as is.
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }

}

/*
 * Sends the two sign-in requests and routes each outcome: a 2xx body goes to ILoginView, a non-2xx
 * error body goes to Utility.showErrorMessage, and a network failure becomes a toast. Both methods
 * follow the same order. They show the progress dialog if isProcess is set, enqueue the call, then
 * hide the dialog at the start of whichever callback Retrofit fires. Retrofit calls exactly one of
 * onResponse or onFailure per enqueued call, so a dialog shown here is hidden once. No fields are
 * kept, so the two methods share no state.
 */
package com.obritia.apipresenter;

import android.app.Activity;
import android.util.Log;

import com.obritia.R;
import com.obritia.apis.AppController;
import com.obritia.extra.CustomToastNotification;
import com.obritia.interfaces.ILoginView;
import com.obritia.models.LoginDataModel;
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
 * Presenter for the sign-in screen: the password step and, when the server asks for it, the OTP
 * step, both on the 30-second-timeout client and without a token.
 */
public class LoginPresenter extends BasePresenter<ILoginView> {

    /**
     * Posts the email or mobile number with the password. A wrong password comes back as an
     * error body whose message is shown; the view is not called.
     */
    public void login(Activity context, RequestBody body, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // enqueue returns at once and the outcome arrives later through one of the two callbacks.
        // When login returns, the view has not yet been told anything.
        Call<LoginDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().login(body);
        call.enqueue(new Callback<LoginDataModel>() {
            @Override
            public void onResponse(Call<LoginDataModel> call, Response<LoginDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                // isSuccessful covers codes 200 to 299 only. body() can still be null for an empty
                // reply, and it is passed to the view without a check.
                if (response.isSuccessful()) {
                    getView().onLoginSuccess(response.body());
                } else {
                    // This method has no 401 branch, so every non-2xx code, 401 included, takes
                    // this path. try-with-resources closes the error body after string() has read
                    // it.
                    try (ResponseBody errorBody = response.errorBody()) {
                        if (errorBody != null) {
                            String errorResponse = errorBody.string();
                            Utility.showErrorMessage(context, errorResponse);
                        }
                    } catch (Exception e) {
                        // Reached when reading the body or showErrorMessage throws. Only a log
                        // entry is written, and the user gets no message.
                        Log.e("JSONError", "Failed to parse JSON: " + e.getMessage(), e);
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginDataModel> call, Throwable t) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                // onFailure means no HTTP reply arrived, such as a dropped connection or a
                // timeout; server error codes never reach it. Either timeout type gets the
                // localized slow-connection text, and anything else shows the exception's own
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
     * Posts the OTP that the password step asked for. A wrong OTP is shown as the server words
     * it and the user may enter it again.
     */
    public void verifyLoginOtp(Activity context, RequestBody body, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // Same sequence as login, differing only in the endpoint and in reporting success through
        // onLoginOtpSuccess; error and failure handling are identical.
        Call<LoginDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().verifyLoginOtp(body);
        call.enqueue(new Callback<LoginDataModel>() {
            @Override
            public void onResponse(Call<LoginDataModel> call, Response<LoginDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    getView().onLoginOtpSuccess(response.body());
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
            public void onFailure(Call<LoginDataModel> call, Throwable t) {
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

/*
 * Sends three asynchronous requests for the identity-verification screen: it submits verification
 * details, fetches the stored verification data and fetches the user's profile, then hands each
 * parsed result to the attached view. Each method can show a blocking progress dialog and then
 * enqueues a call through the shared AppController client's 30-second timeout interface. Retrofit
 * invokes exactly one of onResponse or onFailure per call, and each of those hides the dialog
 * again. Failed HTTP responses become error messages or a view callback, and transport failures
 * become a toast. The callbacks reach the screen only through getView() from BasePresenter, so
 * they rely on a view being available from it whenever a response arrives.
 */
package com.obritia.apipresenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.obritia.R;
import com.obritia.activity.LoginActivity;
import com.obritia.apis.AppController;
import com.obritia.extra.CustomToastNotification;
import com.obritia.interfaces.IUserKycView;
import com.obritia.models.BaseResponse;
import com.obritia.models.KycDataModal;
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

public class UserKycPresenter extends BasePresenter<IUserKycView> {

    /**
     * Submits the request body with the given headers. The same isProcess flag decides both
     * showing and hiding the dialog, so a caller that passes false never gets a hide without a
     * matching show.
     */
    public void userKycDetail(Activity context,RequestBody body, HashMap<String, String> headers, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // The call is only built here. enqueue runs it off the calling thread, and on Android the
        // callbacks are delivered later on the main thread.
        Call<BaseResponse> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().createKyc(body, headers);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                // isSuccessful covers 2xx codes only. The body is passed to the view as it is and
                // may be null, for example on a response with no content.
                if (response.isSuccessful()) {
                    getView().onUserKycSuccess(response.body());
                } else {
                    // try-with-resources closes the error body after its single read. A null error
                    // body shows nothing, and any read or display failure is only logged.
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
                // Both timeout types map to the localized slow-internet text. Any other failure
                // shows the throwable's own message, which can be null.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    new CustomToastNotification(context, context.getString(R.string.msg_internet_seems_slow));
                } else {
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }
    /**
     * Unlike the other two methods here, every HTTP error, 401 included, reaches the view only as
     * a detail-less onFailed call. No message is read from the error body.
     */
    public void getKycData(Activity context, HashMap<String, String> headers, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        Call<KycDataModal> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().getKycData(headers);
        call.enqueue(new Callback<KycDataModal>() {
            @Override
            public void onResponse(Call<KycDataModal> call, Response<KycDataModal> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    getView().onKycDataSuccess(response.body());
                } else {
                    getView().onFailed();
                }
            }

            @Override
            public void onFailure(Call<KycDataModal> call, Throwable t) {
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
     * Profile fetch with the same dialog and failure handling as above. A 401 response is handled
     * separately from other errors.
     */
    public void getViewProfile(Activity context, HashMap<String, String> headers, boolean isProcess) {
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
                    getView().onViewProfileSuccess(response.body());
                } else if (response.code() == 401) {
                    // A 401 sends the user to LoginActivity. finishAffinity then closes this
                    // activity and those beneath it in the task, so back navigation cannot return
                    // to the profile screen.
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

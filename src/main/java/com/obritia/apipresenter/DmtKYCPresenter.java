/*
 * Drives the DMT KYC steps through Retrofit on the 30-second-timeout client. Each method may show
 * the progress dialog, enqueues one request, and routes the reply in its callback: a 2xx body goes
 * to the matching IDMTKycView method, a 401 goes to login, other statuses show the error body, and
 * transport failures show a toast. The eKYC reply supplies the values the OTP call needs, so the
 * caller must run dmtEKycApi to success before dmtEKycOTPApi. The presenter itself holds none of
 * those values between calls.
 */
package com.obritia.apipresenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.obritia.R;
import com.obritia.activity.LoginActivity;
import com.obritia.apis.AppController;
import com.obritia.extra.CustomToastNotification;
import com.obritia.interfaces.IDMTKycView;
import com.obritia.models.BaseResponse;
import com.obritia.models.DmtEkycDataModel;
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
 * Presenter for DMT KYC: the mobile step, the fingerprint eKYC and its OTP, plus the profile
 * refresh, all posted as multipart forms on the 30-second-timeout client.
 */
public class DmtKYCPresenter extends BasePresenter<IDMTKycView> {

    /**
     * Fetches the user profile for the header (name, balances, notification count). A 401
     * opens the login screen and closes this task's activities.
     */
    public void getViewProfile(Activity context, HashMap<String, String> headers, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // Profile fetches here match the other presenters: headers only, no body.
        Call<ProfileDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().getUserInfo(headers);
        call.enqueue(new Callback<ProfileDataModel>() {
            @Override
            public void onResponse(Call<ProfileDataModel> call, Response<ProfileDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    // The profile body, possibly null for a 204, is handed over unchanged.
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

    /**
     * Starts DMT KYC for the mobile number in the form.
     */
    public void dmtKycApi(Activity context, HashMap<String, String> headers, RequestBody body, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // The caller builds the mobile-number form, and it is sent unchanged.
        Call<BaseResponse> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().dmtKyc(headers, body);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    // Only a 2xx reply reaches onDmtKycSuccess, and the view decides the next step
                    // from its body.
                    getView().onDmtKycSuccess(response.body());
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
                        // A read or display failure of the error body is only logged; the view
                        // gets no callback.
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
     * Sends the eKYC form (action "ekyc": Aadhaar, mobile and the fingerprint PID XML). On success
     * the answer carries the kyc id and state that the OTP step sends back.
     */
    public void dmtEKycApi(Activity context, HashMap<String, String> headers, RequestBody body, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // The fingerprint PID XML travels inside the caller's multipart body, so a large capture
        // makes a large request under the same 30-second limit.
        Call<DmtEkycDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().dmtEKyc(headers, body);
        call.enqueue(new Callback<DmtEkycDataModel>() {
            @Override
            public void onResponse(Call<DmtEkycDataModel> call, Response<DmtEkycDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    // The view must keep the kyc id and state from this body for the OTP request;
                    // this presenter does not store them.
                    getView().onDmtEKycSuccess(response.body());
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
            public void onFailure(Call<DmtEkycDataModel> call, Throwable t) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    // A timeout here shows only the slow-internet toast, and the view is not told
                    // that the step failed.
                    new CustomToastNotification(context, context.getString(R.string.msg_internet_seems_slow));
                } else {
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }

    /**
     * Submits the eKYC OTP (action "otpsubmit"). A refused OTP shows the error and reports
     * onTransactionFailed.
     */
    public void dmtEKycOTPApi(Activity context, HashMap<String, String> headers, RequestBody body, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // The body must already hold the OTP plus the kyc id and state from the eKYC reply.
        Call<BaseResponse> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().dmtEKycOtp(headers, body);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    // A 2xx reply marks the OTP as accepted.
                    getView().onDmtEKycOTPSuccess(response.body());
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
                    // A refused OTP (422) also tells the view that this step failed.
                    if (response.code() == 422) {
                        // This check sits outside the try, so it still runs when reading the error
                        // body threw. A 401 has taken the branch above and never gets here, and
                        // other error codes show their message without this call.
                        getView().onTransactionFailed();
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
                    // A transport failure on the OTP step does not call onTransactionFailed; only
                    // the 422 path does.
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }
}

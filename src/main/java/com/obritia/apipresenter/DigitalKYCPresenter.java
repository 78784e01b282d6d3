/*
 * Wraps the five Retrofit calls of the digital KYC flow in one shared pattern. Each method may
 * show the progress dialog, enqueues its request on the 30-second-timeout API interface from
 * AppController, and returns at once. The callback later hides the dialog and routes the result. A
 * 2xx reply goes to the matching IDigitalKycView success method, a 401 sends the user to login,
 * and any other status shows the error body text. A transport failure shows a toast. The class
 * keeps no state and enforces no order among the calls; the caller decides when each one runs.
 */
package com.obritia.apipresenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.obritia.R;
import com.obritia.activity.LoginActivity;
import com.obritia.apis.AppController;
import com.obritia.extra.CustomToastNotification;
import com.obritia.interfaces.IDigitalKycView;
import com.obritia.models.BaseResponse;
import com.obritia.models.DigitalKycSendOtpDataModel;
import com.obritia.models.DigitalKycVerifyOtpDataModel;
import com.obritia.models.DigitalKycVerifyPanDataModel;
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
 * Presenter for the digital KYC form: Aadhaar OTP send and check, PAN check and the final
 * submission, all posted as multipart forms on the 30-second-timeout client.
 */
public class DigitalKYCPresenter extends BasePresenter<IDigitalKycView> {

    /**
     * Fetches the user profile. A 401 opens the login screen, and finishAffinity closes this
     * activity and those below it in the same task.
     */
    public void getViewProfile(Activity context, HashMap<String, String> headers, boolean isProcess) {
        // Both callbacks guard the hide with the same isProcess flag, so a call made with false
        // leaves any dialog alone in every outcome.
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // The caller's headers go in exactly as given; this method neither adds nor checks any of
        // them.
        Call<ProfileDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().getUserInfo(headers);
        // enqueue runs the request off the calling thread and returns at once, so the method hands
        // its caller nothing back. The outcome reaches the view only through this callback.
        call.enqueue(new Callback<ProfileDataModel>() {
            @Override
            public void onResponse(Call<ProfileDataModel> call, Response<ProfileDataModel> response) {
                // The dialog is hidden before any branch, so it is gone whichever of the three
                // outcomes follows.
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                // isSuccessful covers codes 200 to 299. For a 204 or 205 Retrofit gives a null
                // body, which is handed to the view unchanged.
                if (response.isSuccessful()) {
                    // getView() is looked up when the reply arrives, not when the call was made.
                    getView().onViewProfileSuccess(response.body());
                } else if (response.code() == 401) {
                    // This is a plain explicit intent with no flags; clearing the old screens is
                    // left to finishAffinity two lines down.
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    context.finishAffinity();
                } else {
                    // try-with-resources closes the error body after reading it. That releases the
                    // connection even when string() or showErrorMessage throws.
                    try (ResponseBody errorBody = response.errorBody()) {
                        // With no error body, this branch shows nothing at all.
                        if (errorBody != null) {
                            // string() reads the whole body into memory and can be called only
                            // once. For example, the text of a 500 reply is passed raw to
                            // showErrorMessage.
                            String errorResponse = errorBody.string();
                            Utility.showErrorMessage(context, errorResponse);
                        }
                    } catch (Exception e) {
                        // Any exception from reading the body or from showErrorMessage lands here
                        // and is only logged, so the user sees no message for that reply.
                        Log.e("JSONError", "Failed to parse JSON: " + e.getMessage(), e);
                    }
                }
            }

            // This runs when no usable HTTP reply came back: no connection, a timeout,
            // cancellation, or a body that could not be converted. A reply with an error status
            // goes to onResponse instead.
            @Override
            public void onFailure(Call<ProfileDataModel> call, Throwable t) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                // OkHttp reports socket timeouts as SocketTimeoutException. TimeoutException is
                // matched as well, and either one gets the fixed slow-internet text instead of the
                // raw message.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    // The toast object is not kept; constructing it is the whole step.
                    new CustomToastNotification(context, context.getString(R.string.msg_internet_seems_slow));
                } else {
                    // Other failures show the throwable's own message, for example the text of an
                    // UnknownHostException when the host cannot be resolved.
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }

    /**
     * Checks a PAN (form action "panvery"). The answer carries the name the PAN is registered to.
     */
    public void digitalKycPanVerify(Activity context, HashMap<String, String> headers, RequestBody body, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // The caller builds the multipart body, and it is sent through unchanged; this presenter
        // never reads or validates its parts.
        Call<DigitalKycVerifyPanDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().digitalKycPanVerify(headers, body);
        call.enqueue(new Callback<DigitalKycVerifyPanDataModel>() {
            @Override
            public void onResponse(Call<DigitalKycVerifyPanDataModel> call, Response<DigitalKycVerifyPanDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    // The presenter does not look inside the reply. The view reads the registered
                    // name from this body itself.
                    getView().onKYCPanVerifySuccess(response.body());
                } else if (response.code() == 401) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    // A 401 on any of these calls ends the session the same way. The error body is
                    // never read on this path.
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
            public void onFailure(Call<DigitalKycVerifyPanDataModel> call, Throwable t) {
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
     * Asks for an OTP on the mobile linked with the Aadhaar number (form action "sendotp"). The
     * answer's order and reference ids go back with the OTP.
     */
    public void digitalKycAadhaarSendOtp(Activity context, HashMap<String, String> headers, RequestBody body, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // Each call enqueues a new request. Nothing here cancels or merges an earlier OTP request
        // that is still in flight, so two quick calls send two requests.
        Call<DigitalKycSendOtpDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().digitalKycSendOtp(headers, body);
        call.enqueue(new Callback<DigitalKycSendOtpDataModel>() {
            @Override
            public void onResponse(Call<DigitalKycSendOtpDataModel> call, Response<DigitalKycSendOtpDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    // The send-OTP reply is passed to the view whole. Keeping its ids for the
                    // later check is up to the view.
                    getView().onKYCSendOtpSuccess(response.body());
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
            public void onFailure(Call<DigitalKycSendOtpDataModel> call, Throwable t) {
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
     * Checks the Aadhaar OTP (form action "otpveryfi"); on success the answer holds the Aadhaar
     * name, date of birth and address.
     */
    public void digitalKycAadhaarVerifyOtp(Activity context, HashMap<String, String> headers, RequestBody body, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // The body must already carry the OTP and the ids from the send step; this method adds
        // nothing to it.
        Call<DigitalKycVerifyOtpDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().digitalKycVerifyOtp(headers, body);
        call.enqueue(new Callback<DigitalKycVerifyOtpDataModel>() {
            @Override
            public void onResponse(Call<DigitalKycVerifyOtpDataModel> call, Response<DigitalKycVerifyOtpDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    // The view gets the Aadhaar details only on a 2xx reply. A refused OTP arrives
                    // as an error status and shows only the error text.
                    getView().onKYCOTPVerifySuccess(response.body());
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
            public void onFailure(Call<DigitalKycVerifyOtpDataModel> call, Throwable t) {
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
     * Submits the verified digital KYC. It goes to the same KYC endpoint as the document form,
     * told apart by the form's "type" part.
     */
    public void createDigitalKyc(Activity context, HashMap<String, String> headers, RequestBody body, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // createKyc takes the body before the headers, the reverse of every other call in these
        // presenters.
        Call<BaseResponse> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().createKyc(body, headers);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    // On success only the BaseResponse is passed on. Any follow-up navigation
                    // after a KYC submission belongs to the view.
                    getView().onKYCCreateSuccess(response.body());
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
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }

}

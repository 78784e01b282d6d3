/*
 * Makes the DMT 2 screen's server calls: profile, beneficiary list, one beneficiary's details, the
 * transfer OTP and the transfer itself. Results are reported to IMoneyTransfer2View. Every method
 * enqueues one request from the caller's headers, plus a body where one is taken, and maps the
 * outcome the same way. A 2xx goes to a view callback, a 401 goes to the login screen with
 * finishAffinity, other codes go to showErrorMessage with the raw error body, and a network
 * failure becomes a toast. Only dmtMoneyTransferApi looks inside an error body, for a 422 that
 * carries a transaction record. Each call stands alone, since the class keeps no fields.
 */
package com.obritia.apipresenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.obritia.R;
import com.obritia.activity.LoginActivity;
import com.obritia.apis.AppController;
import com.obritia.extra.CustomToastNotification;
import com.obritia.interfaces.IMoneyTransfer2View;
import com.obritia.models.DmtBankBeneficiaryDataModel;
import com.obritia.models.DmtBankStateDataModel;
import com.obritia.models.DmtGetOtpDataModel;
import com.obritia.models.DmtTransactionDataModel;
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
 * Presenter for the DMT 2 transfer: beneficiary list and details, the transfer OTP, the transfer
 * and the profile refresh, on the 30-second-timeout client.
 */
public class MoneyTransfer2Presenter extends BasePresenter<IMoneyTransfer2View> {

    /**
     * Fetches the user profile for the header (name, balances, notification count). A 401
     * opens the login screen and closes this task's activities.
     */
    public void getViewProfile(Activity context, HashMap<String, String> headers, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // Headers are passed through as given. The 401 branch below is the only place a rejected
        // session is acted on.
        Call<ProfileDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().getUserInfo(headers);
        call.enqueue(new Callback<ProfileDataModel>() {
            @Override
            public void onResponse(Call<ProfileDataModel> call, Response<ProfileDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                // Hidden before the branch, so the view callback, the redirect and the error
                // display all run with the dialog closed when isProcess is set.
                if (response.isSuccessful()) {
                    getView().onViewProfileSuccess(response.body());
                } else if (response.code() == 401) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    // finishAffinity closes this activity and those beneath it with the same
                    // affinity, so Back from the login screen does not return here.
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
     * Loads the remitter's beneficiary accounts (in the bank/state model).
     */
    public void getDmtBankBeneficiary(Activity context, HashMap<String, String> headers, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // No request body is sent; only the headers go with this call. The reply model is
        // DmtBankStateDataModel and goes to onDmtBankStateSuccess.
        Call<DmtBankStateDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().dmtBeneficiaries(headers);
        call.enqueue(new Callback<DmtBankStateDataModel>() {
            @Override
            public void onResponse(Call<DmtBankStateDataModel> call, Response<DmtBankStateDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    getView().onDmtBankStateSuccess(response.body());
                } else if (response.code() == 401) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    context.finishAffinity();
                } else {
                    // Any non-2xx code other than 401 lands here. The error body is read once,
                    // shown as raw text, and closed by try-with-resources.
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
            public void onFailure(Call<DmtBankStateDataModel> call, Throwable t) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    // onFailure covers only requests that got no HTTP reply. Both timeout types
                    // share the localized slow-connection text.
                    new CustomToastNotification(context, context.getString(R.string.msg_internet_seems_slow));
                } else {
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }

    /**
     * Loads one beneficiary's details ("beniid").
     */
    public void getDmtBankBeneficiaryDetail(Activity context, HashMap<String, String> headers, RequestBody body, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // The body carries the chosen beneficiary's id. The reply model differs from the list's
        // and goes to a separate callback, onDmtBankBeneficiarySuccess.
        Call<DmtBankBeneficiaryDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().dmtBeneficiaryDetail(headers, body);
        call.enqueue(new Callback<DmtBankBeneficiaryDataModel>() {
            @Override
            public void onResponse(Call<DmtBankBeneficiaryDataModel> call, Response<DmtBankBeneficiaryDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    // body() may be null for an empty 2xx reply and is handed to the view without
                    // a check.
                    getView().onDmtBankBeneficiarySuccess(response.body());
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
            public void onFailure(Call<DmtBankBeneficiaryDataModel> call, Throwable t) {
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
     * Asks for the transfer OTP. The caller may already show the progress dialog; it is hidden in
     * whichever callback fires.
     */
    public void getDmtOtp(Activity context, HashMap<String, String> headers, RequestBody body, boolean isProcess) {
        // With isProcess false nothing is shown here, yet both callbacks still hide. For example,
        // a caller that opened the dialog itself and passes false will see it closed when the OTP
        // reply or failure arrives.
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        Call<DmtGetOtpDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().dmtTransferOtp(headers, body);
        call.enqueue(new Callback<DmtGetOtpDataModel>() {
            @Override
            public void onResponse(Call<DmtGetOtpDataModel> call, Response<DmtGetOtpDataModel> response) {
                // Runs before the reply is examined and does not check isProcess, so every
                // outcome, success included, leaves no dialog up.
                Utils.hideProgressDialog();
                if (response.isSuccessful()) {
                    // The OTP reply goes to the view. The transfer that uses the OTP is a separate
                    // call, dmtMoneyTransferApi, which the view makes afterwards.
                    getView().onDmtOTPSuccess(response.body());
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
            public void onFailure(Call<DmtGetOtpDataModel> call, Throwable t) {
                // Unconditional like the hide in onResponse, so a dropped request also closes a
                // dialog the caller opened.
                Utils.hideProgressDialog();
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    new CustomToastNotification(context, context.getString(R.string.msg_internet_seems_slow));
                } else {
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }

    /**
     * Sends the transfer with its OTP. A refused transfer that carries its record goes to
     * onTransactionFailed.
     */
    public void dmtMoneyTransferApi(Activity context, HashMap<String, String> headers, RequestBody body, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // This uses the dmtTransfer endpoint rather than DMT 1's dmt1Transfer, with the same reply
        // model and the same 422 handling.
        Call<DmtTransactionDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().dmtTransfer(headers, body);
        call.enqueue(new Callback<DmtTransactionDataModel>() {
            @Override
            public void onResponse(Call<DmtTransactionDataModel> call, Response<DmtTransactionDataModel> response) {
                // Unlike the DMT 1 transfer, success here also hides the dialog. This presenter
                // has no status recheck that would keep it up.
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    getView().onMoneyTransferSuccess(response.body());
                } else if (response.code() == 401) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    context.finishAffinity();
                } else {
                    try (ResponseBody errorBody = response.errorBody()) {
                        if (errorBody != null) {
                            String errorResponse = errorBody.string();
                            // A refused transfer (422) that carries its record goes to
                            // onTransactionFailed; any other error body is shown as is.
                            if (response.code() == 422) {
                                // The null test on errorResp comes before getData(), so a null
                                // parse result falls back to the raw text display instead of
                                // reaching the view.
                                DmtTransactionDataModel errorResp = Utility.fromJsonOrNull(errorResponse, DmtTransactionDataModel.class);
                                if (errorResp != null && errorResp.getData() != null) {
                                    getView().onTransactionFailed(errorResp);
                                } else {
                                    Utility.showErrorMessage(context, errorResponse);
                                }
                            } else {
                                Utility.showErrorMessage(context, errorResponse);
                            }
                        }
                    } catch (Exception e) {
                        // Reached if reading the body, the model call or the view callback throws.
                        // The dialog is already hidden when isProcess is set, and only a log entry
                        // is written.
                        Log.e("JSONError", "Failed to parse JSON: " + e.getMessage(), e);
                    }
                }
            }

            @Override
            public void onFailure(Call<DmtTransactionDataModel> call, Throwable t) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                // Both timeout types share the slow-connection text. Any other cause shows the
                // throwable's own message.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    new CustomToastNotification(context, context.getString(R.string.msg_internet_seems_slow));
                } else {
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }
}

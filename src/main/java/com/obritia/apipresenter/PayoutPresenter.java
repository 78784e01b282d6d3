/*
 * Drives the payout screen through five enqueued calls on the 30-second-timeout client: the
 * profile, the saved bank list, adding a bank, the transfer and a status recheck for a transfer.
 * The transfer and the recheck share one success callback, onPayoutTransactionSuccess, and one
 * refusal callback, onPayoutTransactionFailed. The view therefore handles a first answer and a
 * later recheck through the same methods. The progress dialog is shown under isProcess and hidden
 * on every path except a successful transfer or recheck, where the view owns it.
 */
package com.obritia.apipresenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.obritia.R;
import com.obritia.activity.LoginActivity;
import com.obritia.apis.AppController;
import com.obritia.extra.CustomToastNotification;
import com.obritia.interfaces.IPayoutView;
import com.obritia.models.BaseResponse;
import com.obritia.models.PayoutBankListDataModel;
import com.obritia.models.PayoutTransactionDataModel;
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
 * Presenter for payout: saved accounts, adding one, the payout, its status rechecks and the
 * profile refresh, on the 30-second-timeout client.
 */
public class PayoutPresenter extends BasePresenter<IPayoutView> {

    /**
     * Fetches the user profile for the header (name, balances, notification count). A 401
     * opens the login screen and closes this task's activities.
     */
    public void getViewProfile(Activity context, HashMap<String, String> headers, boolean isProcess) {
        // Show and hide are both guarded by isProcess, so a background refresh neither opens nor
        // closes a dialog.
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // The request is queued and this method returns at once; the profile reaches the view only
        // through onViewProfileSuccess.
        Call<ProfileDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().getUserInfo(headers);
        call.enqueue(new Callback<ProfileDataModel>() {
            @Override
            public void onResponse(Call<ProfileDataModel> call, Response<ProfileDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                // Any 2xx code, e.g. 200 or 201, counts as success, and the parsed body goes to
                // the view unchanged.
                if (response.isSuccessful()) {
                    getView().onViewProfileSuccess(response.body());
                } else if (response.code() == 401) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    // finishAffinity runs after the login start and closes this activity and those
                    // below it in the task, so back cannot reopen the payout screens.
                    context.finishAffinity();
                } else {
                    // try-with-resources closes the error body; string() consumes it, so it is
                    // read once into errorResponse.
                    try (ResponseBody errorBody = response.errorBody()) {
                        if (errorBody != null) {
                            String errorResponse = errorBody.string();
                            Utility.showErrorMessage(context, errorResponse);
                        }
                    } catch (Exception e) {
                        // Read or display exceptions are logged, not rethrown, and the user sees
                        // no message for them.
                        Log.e("JSONError", "Failed to parse JSON: " + e.getMessage(), e);
                    }
                }
            }

            @Override
            public void onFailure(Call<ProfileDataModel> call, Throwable t) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                // Either timeout class gets the slow-internet string; other failures show their
                // own message.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    new CustomToastNotification(context, context.getString(R.string.msg_internet_seems_slow));
                } else {
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }

    /**
     * Loads the user's payout bank accounts.
     */
    public void getBankList(Activity context, HashMap<String, String> headers, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // payoutBankList is this flow's own list endpoint, separate from the payout 2 lists.
        Call<PayoutBankListDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().payoutBankList(headers);
        call.enqueue(new Callback<PayoutBankListDataModel>() {
            @Override
            public void onResponse(Call<PayoutBankListDataModel> call, Response<PayoutBankListDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    // The full model is passed on, so an empty list still reaches the view as a
                    // success.
                    getView().onBankListSuccess(response.body());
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
            public void onFailure(Call<PayoutBankListDataModel> call, Throwable t) {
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
     * Adds a payout bank account with its passbook image.
     */
    public void addBankApi(Activity context, HashMap<String, String> headers, RequestBody body, boolean isProcess) {
        // Shown before the request starts; a body carrying an image can take a while to send, and
        // the dialog stays up until one of the callbacks below hides it.
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // The caller's RequestBody, including any attached image, is sent unchanged, and the
        // presenter neither builds nor checks it.
        Call<BaseResponse> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().payoutAddBank(headers, body);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    // A 2xx answer goes to onAddBankSuccess, and the bank list is not reloaded
                    // here.
                    getView().onAddBankSuccess(response.body());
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

    /**
     * Sends the payout. The progress dialog is left to the view on success (see
     * onPayoutTransactionSuccess); any other outcome hides it here. A refused payout that carries its
     * record goes to onPayoutTransactionFailed.
     */
    public void payoutTransactionApi(Activity context, HashMap<String, String> headers, RequestBody body, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // The caller-built body is posted to payoutTransfer. Its answer and every recheck's answer
        // are both PayoutTransactionDataModel, which lets both feed the same view callbacks.
        Call<PayoutTransactionDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().payoutTransfer(headers, body);
        call.enqueue(new Callback<PayoutTransactionDataModel>() {
            @Override
            public void onResponse(Call<PayoutTransactionDataModel> call, Response<PayoutTransactionDataModel> response) {
                // Any 2xx code takes this branch, whatever status the body reports; the body is
                // not inspected here.
                if (response.isSuccessful()) {
                    // The dialog stays up: the view hides it at a final status and keeps
                    // it through the rechecks while the transfer is pending.
                    getView().onPayoutTransactionSuccess(response.body());
                } else {
                    if (isProcess) {
                        // Non-2xx paths close the dialog first because the success branch above
                        // leaves it open.
                        Utils.hideProgressDialog();
                    }
                    if (response.code() == 401) {
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                        context.finishAffinity();
                    } else {
                        try (ResponseBody errorBody = response.errorBody()) {
                            if (errorBody != null) {
                                String errorResponse = errorBody.string();
                                // A refused transfer (422) that carries its record goes to
                                // onPayoutTransactionFailed; any other error body is shown as is.
                                if (response.code() == 422) {
                                    // The null check covers a body that could not be mapped to a
                                    // transfer record. For example, a 422 holding only a message
                                    // parses with null data, so it falls back to showErrorMessage
                                    // with the raw text.
                                    PayoutTransactionDataModel errorResp = Utility.fromJsonOrNull(errorResponse, PayoutTransactionDataModel.class);
                                    if (errorResp != null && errorResp.getData() != null) {
                                        getView().onPayoutTransactionFailed(errorResp);
                                    } else {
                                        Utility.showErrorMessage(context, errorResponse);
                                    }
                                } else {
                                    // Any code other than 401 and 422, e.g. 500, lands here with
                                    // its raw body.
                                    Utility.showErrorMessage(context, errorResponse);
                                }
                            }
                        } catch (Exception e) {
                            Log.e("JSONError", "Failed to parse JSON: " + e.getMessage(), e);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PayoutTransactionDataModel> call, Throwable t) {
                if (isProcess) {
                    // Hidden on transport failure as well, since no success callback will arrive
                    // to close it.
                    Utils.hideProgressDialog();
                }
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    new CustomToastNotification(context, context.getString(R.string.msg_internet_seems_slow));
                } else {
                    // Other failures, e.g. no network, show the throwable's message text.
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }

    /**
     * Rechecks a pending payout by its txnId; the answer goes to onPayoutTransactionSuccess like the
     * payout's own.
     */
    public void payoutTransactionStatusApi(Activity context, HashMap<String, String> headers, RequestBody body, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // The caller-built body is posted to payoutTransferStatus. Each call is a single request,
        // so another recheck happens only if this method is called again.
        Call<PayoutTransactionDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().payoutTransferStatus(headers, body);
        call.enqueue(new Callback<PayoutTransactionDataModel>() {
            @Override
            public void onResponse(Call<PayoutTransactionDataModel> call, Response<PayoutTransactionDataModel> response) {
                // isProcess only governs showing the dialog here. Both non-success paths hide it
                // regardless, so even a recheck started with false closes any dialog still
                // showing.
                if (response.isSuccessful()) {
                    getView().onPayoutTransactionSuccess(response.body());
                } else {
                    // The recheck ends here, so the dialog the pending transfer left up is closed.
                    Utils.hideProgressDialog();
                    if (response.code() == 401) {
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                        context.finishAffinity();
                    } else {
                        try (ResponseBody errorBody = response.errorBody()) {
                            if (errorBody != null) {
                                String errorResponse = errorBody.string();
                                // A refused transfer (422) that carries its record goes to
                                // onPayoutTransactionFailed; any other error body is shown as is.
                                if (response.code() == 422) {
                                    // The null check covers a body that could not be mapped; that
                                    // case and a record without data both fall back to the raw
                                    // text.
                                    PayoutTransactionDataModel errorResp = Utility.fromJsonOrNull(errorResponse, PayoutTransactionDataModel.class);
                                    if (errorResp != null && errorResp.getData() != null) {
                                        getView().onPayoutTransactionFailed(errorResp);
                                    } else {
                                        Utility.showErrorMessage(context, errorResponse);
                                    }
                                } else {
                                    Utility.showErrorMessage(context, errorResponse);
                                }
                            }
                        } catch (Exception e) {
                            // Exceptions from reading or routing the body end here; they are
                            // logged and the user sees nothing further.
                            Log.e("JSONError", "Failed to parse JSON: " + e.getMessage(), e);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PayoutTransactionDataModel> call, Throwable t) {
                // The recheck ends here, so the dialog the pending transfer left up is closed.
                Utils.hideProgressDialog();
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    // A recheck that times out shows the slow-internet toast and stops, and no
                    // further recheck is started from here.
                    new CustomToastNotification(context, context.getString(R.string.msg_internet_seems_slow));
                } else {
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }
}

/*
 * Makes the DMT 1 screen's server calls and reports results to IMoneyTransfer1View. Each method
 * enqueues one request with the caller's headers and maps the reply the same way. A 2xx goes to a
 * view callback, a 401 goes to the login screen with finishAffinity, other error bodies go to
 * showErrorMessage, and a network failure becomes a toast. The transfer and its status recheck
 * share one progress dialog across calls. dmtMoneyTransferApi leaves it up on success, the view
 * may then call transactionStatusApi, and that method closes it on any non-success outcome
 * whatever its own isProcess flag says.
 */
package com.obritia.apipresenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.obritia.R;
import com.obritia.activity.LoginActivity;
import com.obritia.apis.AppController;
import com.obritia.extra.CustomToastNotification;
import com.obritia.interfaces.IMoneyTransfer1View;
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
 * Presenter for the DMT 1 transfer: the transfer, its status rechecks and the profile refresh, on
 * the 30-second-timeout client.
 */
public class MoneyTransfer1Presenter extends BasePresenter<IMoneyTransfer1View> {

    /**
     * Fetches the user profile for the header (name, balances, notification count). A 401
     * opens the login screen and closes this task's activities.
     */
    public void getViewProfile(Activity context, HashMap<String, String> headers, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // The headers map is passed through unchanged; this presenter adds nothing to it.
        Call<ProfileDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().getUserInfo(headers);
        call.enqueue(new Callback<ProfileDataModel>() {
            @Override
            public void onResponse(Call<ProfileDataModel> call, Response<ProfileDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                // Branch order is 2xx, then 401, then every other code, so a 401 never reaches the
                // error-body display.
                if (response.isSuccessful()) {
                    getView().onViewProfileSuccess(response.body());
                } else if (response.code() == 401) {
                    // The login screen is started first. finishAffinity then finishes this
                    // activity and those beneath it in the task with the same affinity, so Back
                    // cannot return to them. The error body is not read on this path.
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
     * Sends the transfer. The progress dialog is left to the view on success (see
     * onMoneyTransferSuccess); any other outcome hides it here. A refused transfer that carries its
     * record goes to onTransactionFailed.
     */
    public void dmtMoneyTransferApi(Activity context, HashMap<String, String> headers, RequestBody body, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // Unlike getViewProfile, onResponse does not begin by hiding the dialog. Whether it closes
        // depends on the branch taken below.
        Call<DmtTransactionDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().dmt1Transfer(headers, body);
        call.enqueue(new Callback<DmtTransactionDataModel>() {
            @Override
            public void onResponse(Call<DmtTransactionDataModel> call, Response<DmtTransactionDataModel> response) {
                if (response.isSuccessful()) {
                    // The dialog stays up: the view hides it at a final status and keeps
                    // it through the rechecks while the transfer is pending.
                    getView().onMoneyTransferSuccess(response.body());
                } else {
                    // Hidden before both the 401 redirect and the error display, so every non-2xx
                    // branch below runs with the dialog already closed when isProcess is set.
                    if (isProcess) {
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
                                // onTransactionFailed; any other error body is shown as is.
                                if (response.code() == 422) {
                                    // fromJsonOrNull can return null, and the null test comes
                                    // before getData(). A null result and a record with null data
                                    // both end at showErrorMessage with the raw text. For example,
                                    // a 422 whose record has data goes to the view, while a 500 or
                                    // a bare 422 message is shown as text.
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
                            // Catches failures from reading the body, from the model call and from
                            // the view callback itself. By then the dialog is already hidden, and
                            // only a log entry is written.
                            Log.e("JSONError", "Failed to parse JSON: " + e.getMessage(), e);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<DmtTransactionDataModel> call, Throwable t) {
                // A network failure is final, so the dialog is hidden here even though a success
                // would have left it up.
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
     * Rechecks a pending transfer by its txnId; the answer goes to onMoneyTransferSuccess like the
     * transfer's own.
     */
    public void transactionStatusApi(Activity context, HashMap<String, String> headers, RequestBody body, boolean isProcess) {
        // isProcess only decides whether this method shows the dialog. The hides in both callbacks
        // below ignore it, so a dialog left over from the transfer is closed even when this is
        // called with false.
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // The reply uses the same model as the transfer, so a status answer can be handled by the
        // transfer's own view callback.
        Call<DmtTransactionDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().dmt1TransferStatus(headers, body);
        call.enqueue(new Callback<DmtTransactionDataModel>() {
            @Override
            public void onResponse(Call<DmtTransactionDataModel> call, Response<DmtTransactionDataModel> response) {
                if (response.isSuccessful()) {
                    // A still-pending answer comes back through onMoneyTransferSuccess just as the
                    // transfer did. The view may then call this method again, and the dialog stays
                    // up through each round.
                    getView().onMoneyTransferSuccess(response.body());
                } else {
                    // The recheck ends here, so the dialog the pending transfer left up is closed.
                    Utils.hideProgressDialog();
                    // Same 401 handling as the other methods; the hide above has already run, so
                    // the login screen opens with no dialog left over.
                    if (response.code() == 401) {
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
                            // Reached if reading, parsing or the view callback throws. The dialog
                            // is closed by this point, and only a log entry records it.
                            Log.e("JSONError", "Failed to parse JSON: " + e.getMessage(), e);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<DmtTransactionDataModel> call, Throwable t) {
                // The recheck ends here, so the dialog the pending transfer left up is closed.
                Utils.hideProgressDialog();
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    new CustomToastNotification(context, context.getString(R.string.msg_internet_seems_slow));
                } else {
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }
}

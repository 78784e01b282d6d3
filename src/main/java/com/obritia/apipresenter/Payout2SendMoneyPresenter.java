/*
 * Backs the send-money screen with three calls on the 30-second-timeout client: the profile, the
 * list of verified accounts and the payout transfer itself. The first two hide the progress dialog
 * as soon as any answer arrives. All three share the same error routing: a 401 sends the user to
 * login, other error bodies go to Utility.showErrorMessage and transport failures become toasts.
 * Only the transfer departs from this pattern: its success path leaves the dialog alone, and a 422
 * can come back as a structured refusal instead of plain text.
 */
package com.obritia.apipresenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.obritia.R;
import com.obritia.activity.LoginActivity;
import com.obritia.apis.AppController;
import com.obritia.extra.CustomToastNotification;
import com.obritia.interfaces.IPayout2SendMoneyView;
import com.obritia.models.Payout2VerifyBankDataModel;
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
 * Presenter for payout 2 send money: the verified accounts, the payout and the profile refresh, on
 * the 30-second-timeout client.
 */
public class Payout2SendMoneyPresenter extends BasePresenter<IPayout2SendMoneyView> {

    /**
     * Fetches the user profile for the header (name, balances, notification count). A 401
     * opens the login screen and closes this task's activities.
     */
    public void getViewProfile(Activity context, HashMap<String, String> headers, boolean isProcess) {
        // Paired with the hide calls in both callbacks under the same isProcess flag, so only a
        // call that showed the dialog closes it.
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // The method returns right after enqueue, and the profile reaches the view later through
        // onViewProfileSuccess, so callers cannot read it synchronously.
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
                    // Starting login first and then calling finishAffinity clears this activity
                    // and those beneath it in the task, so the back stack no longer leads into the
                    // payout screens.
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    context.finishAffinity();
                } else {
                    // The error body is closed by try-with-resources once read; it can only be
                    // read once, so errorResponse holds the single copy.
                    try (ResponseBody errorBody = response.errorBody()) {
                        if (errorBody != null) {
                            String errorResponse = errorBody.string();
                            Utility.showErrorMessage(context, errorResponse);
                        }
                    } catch (Exception e) {
                        // Read or display failures are logged and swallowed, and no toast or
                        // dialog follows for them.
                        Log.e("JSONError", "Failed to parse JSON: " + e.getMessage(), e);
                    }
                }
            }

            @Override
            public void onFailure(Call<ProfileDataModel> call, Throwable t) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                // SocketTimeoutException or TimeoutException maps to the slow-internet string;
                // anything else, such as a refused connection, shows its own message.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    new CustomToastNotification(context, context.getString(R.string.msg_internet_seems_slow));
                } else {
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }

    /**
     * Loads the user's verified payout 2 accounts.
     */
    public void getPayout2VerifyBankList(Activity context, HashMap<String, String> headers, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // This calls payout2VerifiedBankList rather than payout2UserBankList, and the result goes
        // to this screen's onBankListSuccess.
        Call<Payout2VerifyBankDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().payout2VerifiedBankList(headers);
        call.enqueue(new Callback<Payout2VerifyBankDataModel>() {
            @Override
            public void onResponse(Call<Payout2VerifyBankDataModel> call, Response<Payout2VerifyBankDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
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
            public void onFailure(Call<Payout2VerifyBankDataModel> call, Throwable t) {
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
    public void payout2TransactionApi(Activity context, HashMap<String, String> headers, RequestBody body, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // The body is sent exactly as the caller built it; the presenter adds nothing to the
        // transfer request.
        Call<PayoutTransactionDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().payout2Transfer(headers, body);
        call.enqueue(new Callback<PayoutTransactionDataModel>() {
            @Override
            public void onResponse(Call<PayoutTransactionDataModel> call, Response<PayoutTransactionDataModel> response) {
                if (response.isSuccessful()) {
                    // The dialog stays up: the view hides it once it has handled the answer.
                    getView().onPayoutTransactionSuccess(response.body());
                } else {
                    // Every non-2xx path hides the dialog here, ahead of the 401 and error
                    // branches, because the success branch above never does.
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
                                // onPayoutTransactionFailed; any other error body is shown as is.
                                if (response.code() == 422) {
                                    // The null check covers a body that could not be mapped to a
                                    // transfer record. For example, a 422 whose JSON has no data
                                    // object parses, but getData() is null, so it falls back to
                                    // the raw text.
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
                            // Exceptions from reading or routing the body are only logged, so a
                            // failed transfer that ends here shows the user no message.
                            Log.e("JSONError", "Failed to parse JSON: " + e.getMessage(), e);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PayoutTransactionDataModel> call, Throwable t) {
                if (isProcess) {
                    // Transport failure also hides the dialog, since no success callback will
                    // follow to close it.
                    Utils.hideProgressDialog();
                }
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    // A transfer that times out gets only the slow-internet toast; nothing here
                    // retries it or asks for its status.
                    new CustomToastNotification(context, context.getString(R.string.msg_internet_seems_slow));
                } else {
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }
}

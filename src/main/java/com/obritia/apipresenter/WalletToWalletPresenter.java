/*
 * Drives a wallet-to-wallet transfer screen through three asynchronous calls: it loads the
 * sender's profile, looks up the recipient from a request body and submits the transfer. Each
 * method shows an optional progress dialog, enqueues the call on the shared 30-second client,
 * hides the dialog in whichever callback fires, and passes a successful body to the view. On all
 * three calls, a 401 opens LoginActivity and clears the task, a transport failure becomes a toast,
 * and other errors are shown from the raw error body. The transfer call also turns a 422 whose
 * body parses into a transaction model with data into a dedicated view callback, so the screen can
 * show structured failure details.
 */
package com.obritia.apipresenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.obritia.R;
import com.obritia.activity.LoginActivity;
import com.obritia.apis.AppController;
import com.obritia.extra.CustomToastNotification;
import com.obritia.interfaces.IWalletToWalletView;
import com.obritia.models.ProfileDataModel;
import com.obritia.models.WalletToWalletTransactionDataModel;
import com.obritia.models.WalletTransferUserNameData;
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
import retrofit2.http.Body;

public class WalletToWalletPresenter extends BasePresenter<IWalletToWalletView> {

    /**
     * Same profile flow as the profile fetch in the identity-verification presenter. A 401 ends at
     * the login screen, and other errors display the error body's text.
     */
    public void getViewProfile(Activity context, HashMap<String, String> headers, boolean isProcess) {

        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        Call<ProfileDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().getUserInfo(headers);
        call.enqueue(new Callback<ProfileDataModel>() {
            @Override
            public void onResponse(Call<ProfileDataModel> call,
                                   Response<ProfileDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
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
     * get Wallet To Wallet Transaction User
     */
    public void getWalletTransactionUser(Activity context, HashMap<String, String> headers, @Body RequestBody body, boolean isProcess) {

        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // Headers are passed before the body here, the reverse of the order used for the
        // identity-verification submit call.
        Call<WalletTransferUserNameData> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().getWalletTransferUser(headers,body);
        call.enqueue(new Callback<WalletTransferUserNameData>() {
            @Override
            public void onResponse(Call<WalletTransferUserNameData> call,
                                   Response<WalletTransferUserNameData> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    getView().onWalletUserSuccess(response.body());
                } else if (response.code() == 401) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    context.finishAffinity();
                } else {
                    try {
                        // If errorBody() returns null, string() throws inside the try. That case
                        // is caught and only logged, so the user sees no message.
                        String errorResponse = response.errorBody().string();
                        Utility.showErrorMessage(context, errorResponse);
                    } catch (Exception e) {
                        Log.e("JSONError", "Failed to parse JSON: " + e.getMessage(), e);
                    }
                }
            }

            @Override
            public void onFailure(Call<WalletTransferUserNameData> call, Throwable t) {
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
     * Transfer Wallet Money Api
     */
    public void transferMoney(Activity context, HashMap<String, String> headers, @Body RequestBody body, boolean isProcess) {

        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // Submits the transfer described by the body. The response model is the same type used to
        // describe a failed transaction on a 422.
        Call<WalletToWalletTransactionDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().walletTransfer(headers,body);
        call.enqueue(new Callback<WalletToWalletTransactionDataModel>() {
            @Override
            public void onResponse(Call<WalletToWalletTransactionDataModel> call,
                                   Response<WalletToWalletTransactionDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    getView().onTransferMoneySuccess(response.body());
                } else if (response.code() == 401) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    context.finishAffinity();
                } else {
                    try{
                        // The error body is read once, before branching, because its stream can be
                        // consumed only once. Both branches reuse this one string.
                        String errorResponse = response.errorBody().string();
                        // Only a 422 is parsed into a transaction model. For example, a 422 body
                        // that yields a model with non-null data goes to onTransactionFailed. If
                        // parsing yields null, or a model whose getData() is null, the raw text is
                        // shown instead.
                        if(response.code() == 422){
                            WalletToWalletTransactionDataModel errorResp = Utility.fromJsonOrNull(errorResponse, WalletToWalletTransactionDataModel.class);
                            if (errorResp != null && errorResp.getData()!=null){
                                getView().onTransactionFailed(errorResp);
                            }else {
                                Utility.showErrorMessage(context, errorResponse);
                            }
                        }else {
                            Utility.showErrorMessage(context, errorResponse);
                        }
                    } catch (Exception e) {
                        Log.e("JSONError", "Failed to parse JSON: " + e.getMessage(), e);
                    }
                }
            }

            @Override
            public void onFailure(Call<WalletToWalletTransactionDataModel> call, Throwable t) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                // Timeouts get the slow-internet text, and other failures show the throwable's
                // message. Either way the view is never told the transfer failed.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    new CustomToastNotification(context, context.getString(R.string.msg_internet_seems_slow));
                } else {
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }

}

/*
 * Sends the digital bank-account screen's requests and reports each outcome to
 * IAddDigitalBankAccountView. The intended sequence is verifyBankAccountApi with the account
 * number and IFSC code, then addBankAccountApi once onDigitalBankVerifySuccess has delivered the
 * result. The presenter keeps no state between these two calls, so nothing here enforces that
 * order. Each method optionally shows a progress dialog, enqueues a Retrofit call on
 * AppController's 30-second client and hides the dialog when a callback fires. It then routes 2xx
 * bodies to the view, 401 to LoginActivity, other statuses to Utility.showErrorMessage and network
 * failures to a toast.
 */
package com.obritia.apipresenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.obritia.R;
import com.obritia.activity.LoginActivity;
import com.obritia.apis.AppController;
import com.obritia.extra.CustomToastNotification;
import com.obritia.interfaces.IAddDigitalBankAccountView;
import com.obritia.models.BaseResponse;
import com.obritia.models.DigitalBankAccountVerifyDataModel;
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
 * Presenter for adding a bank account digitally: the account is checked with its bank first and
 * then added, with no proof image. Calls run on the 30-second-timeout client.
 */
public class AddDigitalBankAccountPresenter extends BasePresenter<IAddDigitalBankAccountView> {

    /**
     * Fetches the user profile for the header (name, photo, balances, notification count). A 401
     * opens the login screen and closes this task's activities.
     */
    public void getViewProfile(Activity context, HashMap<String, String> headers, boolean isProcess) {
        // A dialog is shown here only when isProcess is true, and the callbacks use the same flag
        // to hide it, so a call with false neither opens nor closes one.
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // The profile request sends only the caller's headers and has no body; it goes out
        // asynchronously once enqueued.
        Call<ProfileDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().getUserInfo(headers);
        call.enqueue(new Callback<ProfileDataModel>() {
            @Override
            public void onResponse(Call<ProfileDataModel> call, Response<ProfileDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    // Any 2xx status counts as success, and its parsed body goes straight to the
                    // view.
                    getView().onViewProfileSuccess(response.body());
                } else if (response.code() == 401) {
                    // A 401 opens LoginActivity, then finishAffinity finishes this activity and
                    // those below it with the same affinity, so Back does not return here.
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    context.finishAffinity();
                } else {
                    // Other statuses have their error body read once as text, and
                    // try-with-resources closes it afterwards.
                    try (ResponseBody errorBody = response.errorBody()) {
                        if (errorBody != null) {
                            String errorResponse = errorBody.string();
                            Utility.showErrorMessage(context, errorResponse);
                        }
                    } catch (Exception e) {
                        // Reached if reading the body or showing the message throws; the error is
                        // only logged and the user sees nothing further.
                        Log.e("JSONError", "Failed to parse JSON: " + e.getMessage(), e);
                    }
                }
            }

            @Override
            public void onFailure(Call<ProfileDataModel> call, Throwable t) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                // SocketTimeoutException is what an OkHttp connect or read timeout raises, and
                // both timeout types map to the slow-internet string.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    new CustomToastNotification(context, context.getString(R.string.msg_internet_seems_slow));
                } else {
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }

    /**
     * Checks the account with its bank (multipart: accountnumber, ifsccode).
     */
    public void verifyBankAccountApi(Activity context, RequestBody body, HashMap<String, String> headers, boolean isProcess) {
        // The body must already hold the account number and IFSC fields; this method does not
        // check them.
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // The verify reply is parsed into DigitalBankAccountVerifyDataModel, unlike the add call,
        // which returns only a BaseResponse.
        Call<DigitalBankAccountVerifyDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().verifyBankAccount(headers, body);
        call.enqueue(new Callback<DigitalBankAccountVerifyDataModel>() {
            @Override
            public void onResponse(Call<DigitalBankAccountVerifyDataModel> call, Response<DigitalBankAccountVerifyDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    // The verification result reaches the view here; this presenter never calls
                    // addBankAccountApi itself, so the view must start it.
                    getView().onDigitalBankVerifySuccess(response.body());
                } else if (response.code() == 401) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    context.finishAffinity();
                } else {
                    // A failing status on verification, other than 401, shows the server's error
                    // text and leaves the view without a verify callback.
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
            public void onFailure(Call<DigitalBankAccountVerifyDataModel> call, Throwable t) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    // A timeout during verification shows only the toast, and the view gets no
                    // callback.
                    new CustomToastNotification(context, context.getString(R.string.msg_internet_seems_slow));
                } else {
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }

    /**
     * Adds the verified account (multipart: name, account_number, ifsc_code, bank_name, type
     * "digital").
     */
    public void addBankAccountApi(Activity context, RequestBody body, HashMap<String, String> headers, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // This posts to the same addBankAccount endpoint as AddBankAccountPresenter, and only the
        // body built by the caller differs.
        Call<BaseResponse> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().addBankAccount(headers, body);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    // Success reaches onAddBankSuccess with the BaseResponse, and the view decides
                    // what follows.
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
                    // After a timeout it is unknown whether the account was saved, since the
                    // request may already have reached the server.
                    new CustomToastNotification(context, context.getString(R.string.msg_internet_seems_slow));
                } else {
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }
}

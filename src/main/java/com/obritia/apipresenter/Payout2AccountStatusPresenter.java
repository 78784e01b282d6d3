/*
 * Runs three independent Retrofit calls for the account status screen, each enqueued on the
 * 30-second-timeout API client from AppController and answered through the attached view: the
 * profile, the account list and one account's status. Every method follows the same path. It
 * optionally shows the progress dialog, enqueues the call and hides the dialog in whichever
 * callback fires. It then routes a 2xx body to the view, a 401 to the login screen, any other
 * error body to Utility.showErrorMessage and a transport failure to a toast. The calls share
 * nothing but the view held by BasePresenter, so they can be made in any order.
 */
package com.obritia.apipresenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.obritia.R;
import com.obritia.activity.LoginActivity;
import com.obritia.apis.AppController;
import com.obritia.extra.CustomToastNotification;
import com.obritia.interfaces.IPayout2AccountVerifyView;
import com.obritia.models.BaseResponse;
import com.obritia.models.Payout2UserBankDataModel;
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
 * Presenter for the payout 2 account status screen: the user's accounts, one account's status and
 * the profile refresh, on the 30-second-timeout client.
 */
public class Payout2AccountStatusPresenter extends BasePresenter<IPayout2AccountVerifyView> {

    /**
     * Fetches the user profile for the header (name, balances, notification count). A 401
     * opens the login screen and closes this task's activities.
     */
    public void getViewProfile(Activity context, HashMap<String, String> headers, boolean isProcess) {
        // Showing is tied to isProcess, and each callback hides only under the same flag, so a
        // silent refresh started with false never closes a dialog another request put up.
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // enqueue runs the request off the calling thread, so this method returns at once and the
        // result arrives only through one of the two callbacks below.
        Call<ProfileDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().getUserInfo(headers);
        call.enqueue(new Callback<ProfileDataModel>() {
            @Override
            public void onResponse(Call<ProfileDataModel> call, Response<ProfileDataModel> response) {
                if (isProcess) {
                    // The dialog is hidden before routing, so it is gone whether the result goes
                    // to the view, the login screen or an error message.
                    Utils.hideProgressDialog();
                }
                // isSuccessful covers every 2xx code, e.g. 200 or 201, and the parsed body is
                // handed to the view unchanged.
                if (response.isSuccessful()) {
                    getView().onViewProfileSuccess(response.body());
                } else if (response.code() == 401) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    // The login activity is started before finishAffinity, so it is already
                    // launched when this activity and the ones beneath it in the task are
                    // finished.
                    context.startActivity(intent);
                    context.finishAffinity();
                } else {
                    // try-with-resources closes the error body after it is read; string() consumes
                    // it, so it is read once into errorResponse and only that copy is used.
                    try (ResponseBody errorBody = response.errorBody()) {
                        if (errorBody != null) {
                            String errorResponse = errorBody.string();
                            Utility.showErrorMessage(context, errorResponse);
                        }
                    } catch (Exception e) {
                        // Any exception from reading the body or from showing the message ends
                        // here, where it is logged rather than rethrown, so the user sees nothing
                        // for that error.
                        Log.e("JSONError", "Failed to parse JSON: " + e.getMessage(), e);
                    }
                }
            }

            @Override
            public void onFailure(Call<ProfileDataModel> call, Throwable t) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                // Either timeout type gets the localized slow-connection text; every other failure
                // shows the throwable's own message.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    new CustomToastNotification(context, context.getString(R.string.msg_internet_seems_slow));
                } else {
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }

    /**
     * Loads the user's payout 2 accounts.
     */
    public void getPayout2UserBankList(Activity context, HashMap<String, String> headers, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        Call<Payout2UserBankDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().payout2UserBankList(headers);
        call.enqueue(new Callback<Payout2UserBankDataModel>() {
            @Override
            public void onResponse(Call<Payout2UserBankDataModel> call, Response<Payout2UserBankDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    // The whole account list model goes to the view, so an empty list still
                    // arrives as a success.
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
            public void onFailure(Call<Payout2UserBankDataModel> call, Throwable t) {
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
     * Asks for one account's status (action "accountstatus", "bane_id"). Its status is true once the
     * account is verified.
     */
    public void getBankAccountStatusApi(Activity context, RequestBody body, HashMap<String, String> headers, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // The RequestBody is built by the caller and only forwarded here, so whatever fields the
        // status check needs must already be in it.
        Call<BaseResponse> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().payout2Account(headers, body);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    // Nothing in the body is inspected here; reading the returned status is left
                    // entirely to the view.
                    getView().onVerifyBankStatusSuccess(response.body());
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
                    // Hiding on failure too means the dialog does not outlive a dropped or
                    // timed-out request.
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

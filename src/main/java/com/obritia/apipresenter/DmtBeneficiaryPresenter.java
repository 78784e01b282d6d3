/*
 * Runs the network calls behind the DMT beneficiary screen. Each method may show the progress
 * dialog, enqueues one Retrofit request, and returns at once. The callback then sends a 2xx body
 * to the matching IDMTBeneficiaryView method, sends the user to login on a 401, shows the error
 * body for other statuses, or shows a toast when no reply came. The bank-and-state list is usually
 * loaded before an add, since the form offers its choices, but the presenter does not enforce that
 * order.
 */
package com.obritia.apipresenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.obritia.R;
import com.obritia.activity.LoginActivity;
import com.obritia.apis.AppController;
import com.obritia.extra.CustomToastNotification;
import com.obritia.interfaces.IDMTBeneficiaryView;
import com.obritia.models.BaseResponse;
import com.obritia.models.DmtBankStateDataModel;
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
 * Presenter for the DMT beneficiary form: banks and states, adding a beneficiary, and the profile
 * refresh, on the 30-second-timeout client.
 */
public class DmtBeneficiaryPresenter extends BasePresenter<IDMTBeneficiaryView> {

    /**
     * Fetches the user profile for the header (name, balances, notification count). A 401
     * opens the login screen and closes this task's activities.
     */
    public void getViewProfile(Activity context, HashMap<String, String> headers, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // The profile request sends only headers and no body, so the authorization it needs must
        // already be in the map.
        Call<ProfileDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().getUserInfo(headers);
        call.enqueue(new Callback<ProfileDataModel>() {
            @Override
            public void onResponse(Call<ProfileDataModel> call, Response<ProfileDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                // A 2xx body, possibly null for a 204, goes straight to the view to refresh the
                // header.
                if (response.isSuccessful()) {
                    getView().onViewProfileSuccess(response.body());
                } else if (response.code() == 401) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    // Login is started before finishAffinity closes this screen and those below it
                    // in the task.
                    context.startActivity(intent);
                    context.finishAffinity();
                } else {
                    try (ResponseBody errorBody = response.errorBody()) {
                        if (errorBody != null) {
                            String errorResponse = errorBody.string();
                            Utility.showErrorMessage(context, errorResponse);
                        }
                    } catch (Exception e) {
                        // Failures while reading or showing the error body are only logged, so
                        // nothing appears on screen for them.
                        Log.e("JSONError", "Failed to parse JSON: " + e.getMessage(), e);
                    }
                }
            }

            @Override
            public void onFailure(Call<ProfileDataModel> call, Throwable t) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                // A socket timeout gets the fixed slow-internet text; any other failure shows its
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
     * Loads the banks and states the beneficiary form offers.
     */
    public void dmtBankStateApi(Activity context, HashMap<String, String> headers, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // This request also carries no body; the headers alone select the user.
        Call<DmtBankStateDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().dmtBankState(headers);
        call.enqueue(new Callback<DmtBankStateDataModel>() {
            @Override
            public void onResponse(Call<DmtBankStateDataModel> call, Response<DmtBankStateDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    // The lists arrive in one body, and the view fills the form from it.
                    getView().onDmtBankStateSuccess(response.body());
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
                        // The JSONError tag is shared by every callback in these presenters, so
                        // log lines do not say which call failed.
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
                    new CustomToastNotification(context, context.getString(R.string.msg_internet_seems_slow));
                } else {
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }

    /**
     * Registers the beneficiary account in the form. The caller may already show the progress
     * dialog; it is hidden in whichever callback fires.
     */
    public void dmtAddBeneficiaryBankApi(Activity context, HashMap<String, String> headers, RequestBody body, boolean isProcess) {
        // Showing the dialog follows the flag, but both callbacks below hide it regardless of
        // isProcess.
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // dmtAddBeneficiary takes headers then body, the usual order for these calls.
        Call<BaseResponse> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().dmtAddBeneficiary(headers, body);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // The hide is unconditional, so with isProcess false this still hides a dialog the
                // caller showed before the call.
                Utils.hideProgressDialog();
                if (response.isSuccessful()) {
                    // Only a 2xx reply reports success. A duplicate or rejected beneficiary comes
                    // back as an error status and shows only its message.
                    getView().onDmtAddBankSuccess(response.body());
                } else if (response.code() == 401) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    context.finishAffinity();
                } else {
                    try (ResponseBody errorBody = response.errorBody()) {
                        if (errorBody != null) {
                            String errorResponse = errorBody.string();
                            // For example, the text of a 422 reply for a bad account number is
                            // shown as received, and the view gets no callback for it.
                            Utility.showErrorMessage(context, errorResponse);
                        }
                    } catch (Exception e) {
                        Log.e("JSONError", "Failed to parse JSON: " + e.getMessage(), e);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // The failure path hides unconditionally too, so the dialog closes whether or not
                // isProcess showed it.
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

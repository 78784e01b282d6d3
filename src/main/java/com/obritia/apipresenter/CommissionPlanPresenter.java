/*
 * Feeds the commission plan screen with three independent requests: the user's profile, the
 * services that carry a commission plan, and the slab table of one chosen service. The first two
 * send only headers. The slab request also posts a form body built by the caller, so the service
 * id has to be known before it is sent. Every method runs the same sequence: an optional progress
 * dialog, an enqueue on the 30-second-timeout client, and a callback that hides the dialog and
 * then routes 2xx bodies to the view, 401 to login, other statuses to the server's error text and
 * transport failures to a toast.
 */
package com.obritia.apipresenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.obritia.R;
import com.obritia.activity.LoginActivity;
import com.obritia.apis.AppController;
import com.obritia.extra.CustomToastNotification;
import com.obritia.interfaces.ICommissionPlanView;
import com.obritia.models.CommissionPlanDataModel;
import com.obritia.models.CommissionPlanRecordModel;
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
 * Presenter for the commission plan screen: profile, the services that have a plan, and the
 * commission slabs of one service, all on the 30-second-timeout client.
 */
public class CommissionPlanPresenter extends BasePresenter<ICommissionPlanView> {

    /**
     * Fetches the user profile for the header and the wallet balances. A 401 returns to login and
     * clears this task's activities.
     */
    public void getViewProfile(Activity context, HashMap<String, String> headers, boolean isProcess) {
        // With false, neither the show nor the hide call runs, so this request never touches the
        // dialog.
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // Same getUserInfo endpoint as DTHRechargePresenter.getViewProfile, so both screens read
        // the same profile model.
        Call<ProfileDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().getUserInfo(headers);
        call.enqueue(new Callback<ProfileDataModel>() {
            @Override
            public void onResponse(Call<ProfileDataModel> call, Response<ProfileDataModel> response) {
                // The dialog goes away before the branch, so the redirect, the error message and
                // the view callback all run without it on screen.
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    getView().onViewProfileSuccess(response.body());
                } else if (response.code() == 401) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    // finishAffinity runs after startActivity, so the login screen has already
                    // been requested when this activity and those below it in the task close.
                    context.finishAffinity();
                } else {
                    // Any status other than 2xx or 401, e.g. 400 or 500, lands here, and the
                    // server's text goes whole to Utility.showErrorMessage. If reading the body
                    // throws, the catch only logs it.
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
                // Both timeout types, the general one and the socket one, produce the same
                // localized slow-internet message. Every other failure shows the exception
                // message.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    new CustomToastNotification(context, context.getString(R.string.msg_internet_seems_slow));
                } else {
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }

    /**
     * Fetches the services that have a commission plan.
     */
    public void getCommissionPlan(Activity context, HashMap<String, String> headers, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // No body is sent; the headers are the only input, so the list returned depends on what
        // they carry.
        Call<CommissionPlanDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().getCommissionPlan(headers);
        call.enqueue(new Callback<CommissionPlanDataModel>() {
            @Override
            public void onResponse(Call<CommissionPlanDataModel> call, Response<CommissionPlanDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                // The service list reaches the view through onCommissionPlanSuccess, separately
                // from the profile, because the two requests do not wait for each other.
                if (response.isSuccessful()) {
                    getView().onCommissionPlanSuccess(response.body());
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
            public void onFailure(Call<CommissionPlanDataModel> call, Throwable t) {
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
     * Fetches the commission slabs of the service whose id the form sends as "service".
     */
    public void getCommissionPlanRecord(Activity context, HashMap<String, String> headers, RequestBody body, boolean isProcess) {
        // The body comes prebuilt, so its encoding and its "service" field are set by the caller;
        // this method passes it through unchanged.
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // Unlike the other two calls, this one posts a body along with the headers. If the server
        // rejects the id, the error text comes back through the error branch below.
        Call<CommissionPlanRecordModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().getCommissionPlanRecord(headers, body);
        call.enqueue(new Callback<CommissionPlanRecordModel>() {
            @Override
            public void onResponse(Call<CommissionPlanRecordModel> call, Response<CommissionPlanRecordModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    // Each slab request answers on its own. If the user picks two services
                    // quickly, both answers reach onCommissionPlanRecordSuccess, in the order the
                    // server replies.
                    getView().onCommissionPlanRecordSuccess(response.body());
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
            public void onFailure(Call<CommissionPlanRecordModel> call, Throwable t) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    // On a timeout the user sees only the slow-internet toast; the view gets no
                    // callback, so any slab list shown before stays as it was.
                    new CustomToastNotification(context, context.getString(R.string.msg_internet_seems_slow));
                } else {
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }
}

/*
 * Loads two things for the recharge commission screen through AppController's 30-second-timeout
 * client: the user profile and the commission plan. Both methods enqueue their call and bracket it
 * with an optional progress dialog. Results are routed the same way: 2xx to
 * IRechargeCommissionPlanView, 401 to LoginActivity with the task's activities finished, other
 * codes to an error message read from the body, and network failures to a toast. The two requests
 * share no state, so callers may issue them in either order, and their answers may arrive in
 * either order.
 */
package com.obritia.apipresenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.obritia.R;
import com.obritia.activity.LoginActivity;
import com.obritia.apis.AppController;
import com.obritia.extra.CustomToastNotification;
import com.obritia.interfaces.IRechargeCommissionPlanView;
import com.obritia.models.ProfileDataModel;
import com.obritia.models.RechargeCommissionPlan;
import com.obritia.utils.Utility;
import com.obritia.utils.Utils;

import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.concurrent.TimeoutException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter for the recharge commission screen: profile and the commission per operator, both on
 * the 30-second-timeout client.
 */
public class RechargeCommissionPlanPresenter extends BasePresenter<IRechargeCommissionPlanView> {

    /**
     * Fetches the user profile for the header and the wallet balances. A 401 returns to login and
     * clears this task's activities.
     */
    public void getViewProfile(Activity context, HashMap<String, String> headers, boolean isProcess) {
        // The dialog appears only when isProcess is true; the callbacks hide it under the same
        // condition.
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // The headers map is handed unchanged to getUserInfo; nothing is added here.
        Call<ProfileDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().getUserInfo(headers);
        call.enqueue(new Callback<ProfileDataModel>() {
            @Override
            public void onResponse(Call<ProfileDataModel> call, Response<ProfileDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                // Codes 200 to 299 pass the parsed profile to the view. For example, 200 arrives
                // here, while 403 falls through to the error branch.
                if (response.isSuccessful()) {
                    getView().onViewProfileSuccess(response.body());
                } else if (response.code() == 401) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    // Finishing the task's activities stops Back from reopening this screen after
                    // a rejected session.
                    context.finishAffinity();
                } else {
                    try (ResponseBody errorBody = response.errorBody()) {
                        if (errorBody != null) {
                            String errorResponse = errorBody.string();
                            // The raw body text is shown. If errorBody is null, nothing is shown
                            // and the view is not told.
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
                    // Non-timeout failures show the Throwable's message as is.
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }

    /**
     * Fetches the recharge commission of every operator.
     */
    public void getRechargeCommissionPlan(Activity context, HashMap<String, String> headers, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // Same flow as getViewProfile; only the endpoint and the success target differ.
        Call<RechargeCommissionPlan> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().getRechargeCommissionPlan(headers);
        call.enqueue(new Callback<RechargeCommissionPlan>() {
            @Override
            public void onResponse(Call<RechargeCommissionPlan> call, Response<RechargeCommissionPlan> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    // The parsed plan is handed to the view as is; this presenter does not inspect
                    // it.
                    getView().onCommissionPlanSuccess(response.body());
                } else if (response.code() == 401) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    context.finishAffinity();
                } else {
                    // The try-with-resources closes the body once its text has been read.
                    try (ResponseBody errorBody = response.errorBody()) {
                        if (errorBody != null) {
                            String errorResponse = errorBody.string();
                            Utility.showErrorMessage(context, errorResponse);
                        }
                    } catch (Exception e) {
                        // Read or display failures are only logged, so the screen shows no
                        // message.
                        Log.e("JSONError", "Failed to parse JSON: " + e.getMessage(), e);
                    }
                }
            }

            @Override
            public void onFailure(Call<RechargeCommissionPlan> call, Throwable t) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                // Either timeout type gets the slow-connection string from resources.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    new CustomToastNotification(context, context.getString(R.string.msg_internet_seems_slow));
                } else {
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }
}

/*
 * Requests the rewards data with only the caller's headers and no body, then hands back the
 * outcome. Success goes to the view's onSuccess, HTTP 401 goes to the login screen with this
 * task's activities finished, other statuses are shown as the server's error text, and transport
 * failures become a toast. The progress dialog is paired: when isProcess is true it is shown
 * before enqueue and hidden at the top of each callback.
 */
package com.obritia.apipresenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.obritia.R;
import com.obritia.activity.LoginActivity;
import com.obritia.apis.AppController;
import com.obritia.extra.CustomToastNotification;
import com.obritia.interfaces.IRewardView;
import com.obritia.models.RewardsListDataModel;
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
 * Presenter for the rewards page: the referral code and reward messages, on the
 * 30-second-timeout client.
 */
public class RewardPresenter extends BasePresenter<IRewardView> {

    /**
     * Fetches the referral code and the reward messages.
     */
    public void getRewardData(Activity context, HashMap<String, String> headers, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // enqueue returns immediately; exactly one of onResponse or onFailure runs later for this
        // call.
        Call<RewardsListDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().getRewardData(headers);
        call.enqueue(new Callback<RewardsListDataModel>() {
            @Override
            public void onResponse(Call<RewardsListDataModel> call, Response<RewardsListDataModel> response) {
                // Hiding comes before any branch so the dialog is gone even when the 401 branch
                // leaves the screen.
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    // Any 2xx status lands here; the body can be null on an empty reply and is
                    // passed on as is.
                    getView().onSuccess(response.body());
                } else if (response.code() == 401) {
                    // A 401 bypasses the view: LoginActivity is started and finishAffinity closes
                    // this activity and those under it in the task, so back does not return to the
                    // rewards page.
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    context.finishAffinity();
                } else {
                    try (ResponseBody errorBody = response.errorBody()) {
                        // An error status without a body shows nothing; a read failure falls to
                        // the catch and is only logged.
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
            public void onFailure(Call<RewardsListDataModel> call, Throwable t) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                // Only the two timeout types map to the slow-internet string; every other
                // throwable shows its message.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    new CustomToastNotification(context, context.getString(R.string.msg_internet_seems_slow));
                } else {
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }

}

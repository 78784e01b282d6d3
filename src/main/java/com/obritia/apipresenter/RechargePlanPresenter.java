/*
 * Sends the recharge-plan request asynchronously and routes its outcome. A 2xx body goes to the
 * view, an HTTP 401 sends the user to the login screen, another error status has its body text
 * shown, and a transport failure becomes a toast. When isProcess is true, the progress dialog is
 * shown before the call is queued and hidden first in whichever callback runs, so every outcome
 * clears it.
 */
package com.obritia.apipresenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.obritia.R;
import com.obritia.activity.LoginActivity;
import com.obritia.apis.AppController;
import com.obritia.extra.CustomToastNotification;
import com.obritia.interfaces.IRechargePlanView;
import com.obritia.models.RechargePlanDataModel;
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
 * Presenter for the mobile recharge plans: the server finds the number's operator and circle (or
 * takes the operator the user picked) and answers with that operator's plans, on the 30-second-
 * timeout client.
 */
public class RechargePlanPresenter extends BasePresenter<IRechargePlanView> {

    /**
     * Posts the mobile number ("account") and, when the user picked one, the "operator"; the answer
     * carries the operator and circle found and their plans.
     */
    public void getRechargePlans(Activity context, HashMap<String, String> headers, RequestBody body, boolean isProcess) {
        // isProcess gates both the show here and the hide in each callback, so a caller passing
        // false never opens or closes the dialog from this method.
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // The call is only built here; nothing is sent until enqueue, which returns at once and
        // later runs exactly one of the two callbacks.
        Call<RechargePlanDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().getRechargePlans(headers, body);
        call.enqueue(new Callback<RechargePlanDataModel>() {
            @Override
            public void onResponse(Call<RechargePlanDataModel> call, Response<RechargePlanDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                // isSuccessful means a status from 200 to 299; the body handed on can be null, as
                // with a 204 reply, and is passed to the view unchecked.
                if (response.isSuccessful()) {
                    getView().onRechargePlanSuccess(response.body());
                } else if (response.code() == 401) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    context.finishAffinity();
                } else {
                    // try-with-resources closes the error body after string() reads it once; a
                    // failure while reading or showing it is only logged, so the user then sees
                    // nothing.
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
            public void onFailure(Call<RechargePlanDataModel> call, Throwable t) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                // Only timeouts get the fixed slow-internet text; any other failure shows the
                // throwable's own message, which can be null.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    new CustomToastNotification(context, context.getString(R.string.msg_internet_seems_slow));
                } else {
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }
}

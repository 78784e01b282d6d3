/*
 * Three public methods each build their own call on the 30-second-timeout client and pass it to
 * fetch. fetch shows the optional progress dialog, queues the call and handles the result the same
 * way for all three. Success goes to onSuccess, HTTP 401 to the login screen, other statuses are
 * shown and also parsed for onFailed, and network failures become a toast. Because one callback
 * serves all three, a change in fetch alters support, terms and privacy handling together. The
 * view also cannot tell from the callback which request answered.
 */
package com.obritia.apipresenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.obritia.R;
import com.obritia.activity.LoginActivity;
import com.obritia.apis.AppController;
import com.obritia.extra.CustomToastNotification;
import com.obritia.interfaces.ISupportView;
import com.obritia.models.CommonSupportResponseDataModel;
import com.obritia.utils.Utility;
import com.obritia.utils.Utils;

import com.google.gson.Gson;

import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.concurrent.TimeoutException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter for the support contacts and the terms and privacy texts. All three answer with the
 * same model; an error body is shown and also handed to the view, parsed as that model.
 */
public class SupportPresenter extends BasePresenter<ISupportView> {

    /**
     * Fetches the support email, phone number and website.
     */
    public void getSupportData(Activity context, HashMap<String, String> headers, boolean isProcess) {
        // The call is created here but only sent inside fetch; creating it alone sends nothing.
        fetch(context, AppController.getInstance().getApiInterfaceTimeOut30Sec().getSupportData(headers), isProcess);
    }

    /**
     * Fetches the terms and conditions as HTML.
     */
    public void getTermsConditionInfo(Activity context, HashMap<String, String> headers, boolean isProcess) {
        fetch(context, AppController.getInstance().getApiInterfaceTimeOut30Sec().getTermsCondition(headers), isProcess);
    }

    /**
     * Fetches the privacy policy as HTML.
     */
    public void getPrivacyPolicyInfo(Activity context, HashMap<String, String> headers, boolean isProcess) {
        fetch(context, AppController.getInstance().getApiInterfaceTimeOut30Sec().getPrivacyPolicy(headers), isProcess);
    }

    /**
     * Sends one of the three calls; all answer with the same model and are handled alike.
     */
    private void fetch(Activity context, Call<CommonSupportResponseDataModel> call, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // A Retrofit Call can be enqueued once, so each public method creates a fresh call per
        // request and fetch must not be given one already sent.
        call.enqueue(new Callback<CommonSupportResponseDataModel>() {
            @Override
            public void onResponse(Call<CommonSupportResponseDataModel> call, Response<CommonSupportResponseDataModel> response) {
                if (isProcess) {
                    // The dialog is hidden before branching so all three outcomes below leave it
                    // closed.
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    getView().onSuccess(response.body());
                } else if (response.code() == 401) {
                    // finishAffinity closes this activity and those below it in the task, so the
                    // user lands on login with nothing to go back to.
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    context.finishAffinity();
                } else {
                    try (ResponseBody errorBody = response.errorBody()) {
                        if (errorBody != null) {
                            // The body stream can be consumed only once, so its text is read into
                            // errorResponse and the same string serves both the message and the
                            // parse.
                            String errorResponse = errorBody.string();
                            Utility.showErrorMessage(context, errorResponse);
                            // onFailed runs after the message is shown. If the text is not JSON
                            // fitting the model, Gson throws, the catch logs it, and the view gets
                            // no onFailed even though the message already appeared.
                            getView().onFailed(new Gson().fromJson(errorResponse, CommonSupportResponseDataModel.class));
                        }
                    } catch (Exception e) {
                        Log.e("JSONError", "Failed to parse JSON: " + e.getMessage(), e);
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonSupportResponseDataModel> call, Throwable t) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                // Timeouts get the fixed slow-internet text; other failures show the throwable's
                // message, which can be null.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    new CustomToastNotification(context, context.getString(R.string.msg_internet_seems_slow));
                } else {
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }

}

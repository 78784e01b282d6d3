/*
 * Runs the network calls behind the AEPS2 mini statement screen. Each public method can show a
 * progress dialog, then builds one Retrofit call from AppController's API interface and enqueues
 * it. Every reply is handled the same way. A 2xx body goes to the matching method on the view from
 * getView(). A 401 opens LoginActivity and finishes the task's activities. Any other status shows
 * the server's error text, and a transport failure shows a toast. The presenter keeps no fields of
 * its own, so calls may be made in any order and may overlap, and each reply is handled by itself
 * when it arrives.
 */
package com.obritia.apipresenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.obritia.R;
import com.obritia.activity.LoginActivity;
import com.obritia.apis.AppController;
import com.obritia.extra.CustomToastNotification;
import com.obritia.interfaces.IAeps2MiniStatementView;
import com.obritia.models.AEPS2MiniStatementDataModel;
import com.obritia.models.Aeps2BankListDataModel;
import com.obritia.models.AirtelBankMiniStatementDataModel;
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
 * Presenter for the AEPS2 mini statement tab: the customers' banks, the statement through Fino or
 * NSDL, the raw statement through Airtel bank, and the profile.
 */
public class Aeps2MiniStatementPresenter extends BasePresenter<IAeps2MiniStatementView> {

    /**
     * Fetches the customers' banks for the bank drop-down.
     */
    public void getAeps2BankList(Activity context, HashMap<String, String> headers, boolean isProcess) {
        // The dialog is shown before enqueue so it is already up when any reply arrives. Pass
        // false for background refreshes: then no dialog is shown here and none is hidden in the
        // callbacks.
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // This only builds the Call, and nothing is sent until enqueue. The headers map goes
        // straight to the interface method, so the caller must supply every header the endpoint
        // needs.
        Call<Aeps2BankListDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().aeps2BankList(headers);
        // enqueue returns at once. Retrofit runs the request off the calling thread and on Android
        // delivers the callback on the main thread, which is why the callbacks can hide dialogs
        // and start activities directly. The anonymous callback holds on to context and isProcess
        // until then.
        call.enqueue(new Callback<Aeps2BankListDataModel>() {
            @Override
            public void onResponse(Call<Aeps2BankListDataModel> call, Response<Aeps2BankListDataModel> response) {
                // Exactly one of onResponse or onFailure runs for each enqueued call, so the hide
                // here or in onFailure pairs with the single show above.
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                // isSuccessful is true for codes 200 to 299. The body can be null for a 2xx reply
                // with no content, and it is passed on without a check, so the view callback must
                // accept null.
                if (response.isSuccessful()) {
                    getView().onAepsBankListSuccess(response.body());
                } else if (response.code() == 401) {
                    // LoginActivity is started first, then finishAffinity closes this activity and
                    // those below it in the task with the same affinity, so Back cannot return
                    // here. The view gets no callback on this branch or on any other error path.
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    context.finishAffinity();
                } else {
                    // try-with-resources closes the error body after its text is read. string()
                    // consumes the stream, so the text can be read only once.
                    try (ResponseBody errorBody = response.errorBody()) {
                        if (errorBody != null) {
                            String errorResponse = errorBody.string();
                            Utility.showErrorMessage(context, errorResponse);
                        }
                    } catch (Exception e) {
                        // Any exception from reading the body or from showing the message ends
                        // here. It is logged and the user sees nothing further for this reply.
                        Log.e("JSONError", "Failed to parse JSON: " + e.getMessage(), e);
                    }
                }
            }

            @Override
            public void onFailure(Call<Aeps2BankListDataModel> call, Throwable t) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                // Both timeout types give the same localized slow-network text. OkHttp reports
                // read and connect timeouts as SocketTimeoutException.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    new CustomToastNotification(context, context.getString(R.string.msg_internet_seems_slow));
                } else {
                    // Other failures, such as an unresolved host, show the throwable's own text.
                    // Throwable.getMessage() may return null, and that value is passed to the
                    // toast unchanged.
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }

    /**
     * Posts a mini statement request through Fino or NSDL.
     */
    public void aeps2MiniStatement(Activity context, HashMap<String, String> headers, RequestBody body, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // Same flow as the bank list. The request body is sent exactly as the caller built it.
        Call<AEPS2MiniStatementDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().aeps2MiniStatement(headers, body);
        call.enqueue(new Callback<AEPS2MiniStatementDataModel>() {
            @Override
            public void onResponse(Call<AEPS2MiniStatementDataModel> call, Response<AEPS2MiniStatementDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    // The body goes to the view untouched, so any reading of the statement entries
                    // happens on the view side.
                    getView().onAepsMIniStatementSuccess(response.body());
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
            public void onFailure(Call<AEPS2MiniStatementDataModel> call, Throwable t) {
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
     * Posts a mini statement request through Airtel bank, which answers with raw statement lines.
     */
    public void aeps2AirtelMiniStatement(Activity context, HashMap<String, String> headers, RequestBody body, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // This reply has its own model type and its own view callback. The view tells it apart
        // from the aeps2MiniStatement reply by which callback fires, not by inspecting the data.
        Call<AirtelBankMiniStatementDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().aeps2AirtelMiniStatement(headers, body);
        call.enqueue(new Callback<AirtelBankMiniStatementDataModel>() {
            @Override
            public void onResponse(Call<AirtelBankMiniStatementDataModel> call, Response<AirtelBankMiniStatementDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    // As in the other success branches, a 2xx reply with no content reaches the
                    // view as null.
                    getView().onAepsAirtelBankMIniStatementSuccess(response.body());
                } else if (response.code() == 401) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    context.finishAffinity();
                } else {
                    // The error text is handed to Utility.showErrorMessage as raw text, and any
                    // parsing of it happens there.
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
            public void onFailure(Call<AirtelBankMiniStatementDataModel> call, Throwable t) {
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
     * The profile for the header and the balances. A 401 returns to login and clears this task's
     * activities.
     */
    public void getViewProfile(Activity context, HashMap<String, String> headers, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // The profile comes from getUserInfo on the same interface, and the whole model is passed
        // to the view.
        Call<ProfileDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().getUserInfo(headers);
        call.enqueue(new Callback<ProfileDataModel>() {
            @Override
            public void onResponse(Call<ProfileDataModel> call, Response<ProfileDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    // The view receives the profile only here. A failed profile fetch leaves
                    // whatever the view already shows unchanged.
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
                // Same timeout test as the other methods, so a slow network shows the same text
                // wherever it happens.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    new CustomToastNotification(context, context.getString(R.string.msg_internet_seems_slow));
                } else {
                    // No retry is made. The caller must call getViewProfile again to refresh.
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }
}

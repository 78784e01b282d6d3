/*
 * Makes three independent requests on the 30-second-timeout client, each queued with its own
 * callback. The profile goes to onViewProfileSuccess, the ticket services and earlier tickets go
 * to onServiceListSuccess, and a submitted ticket goes to onSuccess. All three handle outcomes the
 * same way: the optional progress dialog is hidden first, HTTP 401 starts the login screen and
 * finishes this task, other error statuses show the server's text, and transport failures show a
 * toast. The presenter keeps no state between calls, so they can be made in any order.
 */
package com.obritia.apipresenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.obritia.R;
import com.obritia.activity.LoginActivity;
import com.obritia.apis.AppController;
import com.obritia.extra.CustomToastNotification;
import com.obritia.interfaces.ISupportTicketView;
import com.obritia.models.BaseResponse;
import com.obritia.models.ProfileDataModel;
import com.obritia.models.SupportTicketsDataModel;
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
 * Presenter for the raise-ticket screen: the profile for the balance header, the ticket services
 * with earlier tickets, and a new ticket.
 */
public class SupportTicketPresenter extends BasePresenter<ISupportTicketView> {

    /**
     * Fetches the user profile. A 401 opens the login screen, and finishAffinity closes this
     * activity and those below it in the same task.
     */
    public void getViewProfile(Activity context, HashMap<String, String> headers, boolean isProcess) {
        // With isProcess true, the show here is paired with a hide in whichever callback runs.
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // The profile request carries only the headers; the reply arrives later in exactly one of
        // the two callbacks.
        Call<ProfileDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().getUserInfo(headers);
        call.enqueue(new Callback<ProfileDataModel>() {
            @Override
            public void onResponse(Call<ProfileDataModel> call, Response<ProfileDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                // Any 2xx status counts; the body can be null on an empty reply and reaches the
                // view unchecked.
                if (response.isSuccessful()) {
                    getView().onViewProfileSuccess(response.body());
                } else if (response.code() == 401) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    context.finishAffinity();
                } else {
                    // The error body is closed by try-with-resources once its text is read; a
                    // status with no body shows nothing.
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
                // Timeouts get the fixed slow-internet text; any other failure shows its own
                // message, which can be null.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    new CustomToastNotification(context, context.getString(R.string.msg_internet_seems_slow));
                } else {
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }

    /**
     * Fetches the services a ticket may be raised for, and the user's tickets.
     */
    public void getTicketServiceList(Activity context, HashMap<String, String> headers, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // Like the profile request, this one sends only the headers and no body.
        Call<SupportTicketsDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().getSupportTickets(headers);
        call.enqueue(new Callback<SupportTicketsDataModel>() {
            @Override
            public void onResponse(Call<SupportTicketsDataModel> call, Response<SupportTicketsDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    // One reply carries both the ticket services and the user's tickets, so the
                    // view gets them together in a single call.
                    getView().onServiceListSuccess(response.body());
                } else if (response.code() == 401) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    context.finishAffinity();
                } else {
                    // A failure while reading or showing the error text is caught and only logged,
                    // so the screen may show nothing for that error.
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
            public void onFailure(Call<SupportTicketsDataModel> call, Throwable t) {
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
     * Raises a ticket for the chosen service. An unknown service or a missing field is refused with
     * an error body whose message is shown.
     */
    public void submitTicketsApi(Activity context, RequestBody body, HashMap<String, String> headers, boolean isProcess) {
        // The dialog covers the submission when isProcess is true and is hidden first in each
        // callback.
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // The method takes body before headers, but the interface method takes headers first, so
        // the arguments are swapped here; keep that order if either signature changes.
        Call<BaseResponse> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().submitSupportTicket(headers, body);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    // Any 2xx reply is passed to onSuccess without looking inside the
                    // BaseResponse, so the view gets the server's flag and message as sent.
                    getView().onSuccess(response.body());
                } else if (response.code() == 401) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    // After a 401, finishAffinity closes the ticket screen and the activities
                    // under it, so the typed ticket is not kept.
                    context.finishAffinity();
                } else {
                    try (ResponseBody errorBody = response.errorBody()) {
                        if (errorBody != null) {
                            String errorResponse = errorBody.string();
                            // A refused ticket's message is shown from the raw error text; how
                            // that text is parsed is left to Utility.showErrorMessage.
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
                // Only the two timeout types map to the slow-internet string.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    new CustomToastNotification(context, context.getString(R.string.msg_internet_seems_slow));
                } else {
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }

}

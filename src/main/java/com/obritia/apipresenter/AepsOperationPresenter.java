/*
 * Runs the network calls for the AEPS balance enquiry and cash withdrawal screens. The bank list
 * and profile handle their own Retrofit calls. The two operations build their Call and pass it to
 * the private operation helper, so the progress dialog and the reply branches are written once for
 * both. Success goes to the view from getView(), 401 returns the user to LoginActivity, other
 * statuses show the server's error text, and transport failures show a toast. No fields are kept,
 * so overlapping calls do not interfere within this class.
 */
package com.obritia.apipresenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.obritia.R;
import com.obritia.activity.LoginActivity;
import com.obritia.apis.AppController;
import com.obritia.extra.CustomToastNotification;
import com.obritia.interfaces.IAepsOperationView;
import com.obritia.models.AepsBankListDataModel;
import com.obritia.models.AepsServiceDataModel;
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
 * Presenter for the AEPS balance enquiry and cash withdrawal tabs: the customers' banks, the two
 * operations and the profile.
 */
public class AepsOperationPresenter extends BasePresenter<IAepsOperationView> {

    /**
     * Fetches the customers' banks for the bank drop-down.
     */
    public void getAepsBankList(Activity context, HashMap<String, String> headers, boolean isProcess) {
        // The dialog goes up before enqueue. Exactly one callback later hides it, and only if
        // isProcess was true.
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // This only builds the Call. The request starts at enqueue on the next line.
        Call<AepsBankListDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().aepsBankList(headers);
        call.enqueue(new Callback<AepsBankListDataModel>() {
            @Override
            public void onResponse(Call<AepsBankListDataModel> call, Response<AepsBankListDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    // The body is not checked, so a 2xx reply with no content reaches the view as
                    // null.
                    getView().onAepsBankListSuccess(response.body());
                } else if (response.code() == 401) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    context.finishAffinity();
                } else {
                    try (ResponseBody errorBody = response.errorBody()) {
                        if (errorBody != null) {
                            String errorResponse = errorBody.string();
                            // The raw error text goes to Utility.showErrorMessage, and any parsing
                            // happens there.
                            Utility.showErrorMessage(context, errorResponse);
                        }
                    } catch (Exception e) {
                        Log.e("JSONError", "Failed to parse JSON: " + e.getMessage(), e);
                    }
                }
            }

            @Override
            public void onFailure(Call<AepsBankListDataModel> call, Throwable t) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                // OkHttp reports read and connect timeouts as SocketTimeoutException, and both map
                // to the localized slow-network text.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    new CustomToastNotification(context, context.getString(R.string.msg_internet_seems_slow));
                } else {
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }

    /**
     * Posts a balance enquiry for the customer's Aadhaar-linked account.
     */
    public void aepsBalanceEnquiry(Activity context, HashMap<String, String> headers, RequestBody body, boolean isProcess) {
        // The interface method only creates the Call on the caller's thread. The helper enqueues
        // it, so the request leaves only inside operation.
        operation(context, AppController.getInstance().getApiInterfaceTimeOut30Sec().aepsBalanceEnquiry(headers, body), isProcess);
    }

    /**
     * Posts a cash withdrawal from the customer's Aadhaar-linked account.
     */
    public void aepsCashWithdraw(Activity context, HashMap<String, String> headers, RequestBody body, boolean isProcess) {
        // The withdrawal endpoint also returns AepsServiceDataModel, which is what lets it share
        // the helper with the enquiry.
        operation(context, AppController.getInstance().getApiInterfaceTimeOut30Sec().aepsCashWithdrawal(headers, body), isProcess);
    }

    /**
     * Sends a balance enquiry or a cash withdrawal; both answer alike.
     */
    private void operation(Activity context, Call<AepsServiceDataModel> call, boolean isProcess) {
        // One show for either operation. The matching hide is in whichever callback runs.
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // Retrofit delivers the callback on the main thread on Android, so the branches below can
        // touch the UI.
        call.enqueue(new Callback<AepsServiceDataModel>() {
            @Override
            public void onResponse(Call<AepsServiceDataModel> call, Response<AepsServiceDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    // Both operations reach onAepsSuccess with the same type. The callback does
                    // not say which one was sent, so the view must track that itself or read it
                    // from the body.
                    getView().onAepsSuccess(response.body());
                } else if (response.code() == 401) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    // LoginActivity is started before finishAffinity closes this task's
                    // activities, so the user lands on login and Back cannot return to the
                    // operation screen.
                    context.finishAffinity();
                } else {
                    try (ResponseBody errorBody = response.errorBody()) {
                        if (errorBody != null) {
                            String errorResponse = errorBody.string();
                            Utility.showErrorMessage(context, errorResponse);
                        }
                    } catch (Exception e) {
                        // The user sees no message when reading or showing the error fails.
                        Log.e("JSONError", "Failed to parse JSON: " + e.getMessage(), e);
                    }
                }
            }

            @Override
            public void onFailure(Call<AepsServiceDataModel> call, Throwable t) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                // Same timeout test as the other methods, so slow replies give one message
                // throughout the screen.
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
        // The profile comes from getUserInfo, and the reply is handled like the other calls.
        Call<ProfileDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().getUserInfo(headers);
        call.enqueue(new Callback<ProfileDataModel>() {
            @Override
            public void onResponse(Call<ProfileDataModel> call, Response<ProfileDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    // Only a 2xx reply updates the view's profile.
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
                        // Exceptions from reading the error body are logged and not shown to the
                        // user.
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
                    // There is no retry. The caller must call getViewProfile again to refresh.
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }
}

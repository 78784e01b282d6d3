/*
 * Drives five independent calls for the BBPS bill screens, each following one callback pattern.
 * isProcess gates a progress dialog that is hidden in whichever callback fires, and a 2xx body
 * passes unchanged to the matching BBPSServiceView method. A 401 sends the user to LoginActivity,
 * other error bodies are shown raw, and transport failures become a toast. The caller builds every
 * headers map and form body, so the step order is kept by the view; the presenter holds nothing
 * but the view from BasePresenter. Only payBBPSBillAPi treats another status apart, turning a 422
 * that carries a transaction record into onTransactionFailed.
 */
package com.obritia.apipresenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.obritia.R;
import com.obritia.activity.LoginActivity;
import com.obritia.apis.AppController;
import com.obritia.extra.CustomToastNotification;
import com.obritia.interfaces.BBPSServiceView;
import com.obritia.models.BBPSFetchBillDataModel;
import com.obritia.models.BBPSPaymentResponseDataModel;
import com.obritia.models.BBPSServiceOperatorDataModel;
import com.obritia.models.BBPSServiceOperatorFieldsDataModel;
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
 * Presenter for the BBPS bill flow: profile, the billers of a category, a biller's input fields,
 * the bill fetch and the payment, all on the 30-second-timeout client.
 */
public class BBPSServicePresenter extends BasePresenter<BBPSServiceView> {

    /**
     * Fetches the user profile for the header and the wallet balances. A 401 returns to login and
     * clears this task's activities.
     */
    public void getViewProfile(Activity context, HashMap<String, String> headers, boolean isProcess) {
        // isProcess gates both showing and hiding, so a refresh made with false never opens or
        // closes the shared dialog.
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // enqueue returns at once; the profile reaches the view only through onViewProfileSuccess
        // below.
        Call<ProfileDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().getUserInfo(headers);
        call.enqueue(new Callback<ProfileDataModel>() {
            @Override
            public void onResponse(Call<ProfileDataModel> call, Response<ProfileDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    getView().onViewProfileSuccess(response.body());
                } else if (response.code() == 401) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    // Called after startActivity, finishAffinity closes this activity and those
                    // beneath it in the task with the same affinity, so none of those screens stay
                    // under the login screen.
                    context.finishAffinity();
                } else {
                    // The error body is read whole and closed by try-with-resources; a 400 body,
                    // for example, is shown raw by Utility.showErrorMessage.
                    try (ResponseBody errorBody = response.errorBody()) {
                        if (errorBody != null) {
                            String errorResponse = errorBody.string();
                            Utility.showErrorMessage(context, errorResponse);
                        }
                    } catch (Exception e) {
                        // Only logged, so a failed read or display leaves the user with no
                        // message.
                        Log.e("JSONError", "Failed to parse JSON: " + e.getMessage(), e);
                    }
                }
            }

            @Override
            public void onFailure(Call<ProfileDataModel> call, Throwable t) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                // Either timeout type gives the slow-internet string; any other failure shows the
                // throwable's own message.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    new CustomToastNotification(context, context.getString(R.string.msg_internet_seems_slow));
                } else {
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }

    /**
     * Fetches the billers of the category whose label the form sends as "category".
     */
    public void getBbpsServiceOperatorAPi(Activity context, HashMap<String, String> headers, RequestBody body, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // The caller's form body is sent as is; the presenter never reads the category, so an
        // unknown label is judged only by the server's reply.
        Call<BBPSServiceOperatorDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().getBBPSServiceOperator(headers, body);
        call.enqueue(new Callback<BBPSServiceOperatorDataModel>() {
            @Override
            public void onResponse(Call<BBPSServiceOperatorDataModel> call, Response<BBPSServiceOperatorDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    // The operator list is forwarded as is; choosing a biller and asking for its
                    // fields is left to the view.
                    getView().onBBPSServiceOperatorSuccess(response.body());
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
            public void onFailure(Call<BBPSServiceOperatorDataModel> call, Throwable t) {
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
     * Fetches the input fields of the biller the form names as "Opid".
     */
    public void getBbpsServiceOperatorFieldAPi(Activity context, HashMap<String, String> headers, RequestBody body, boolean isProcess) {
        // The same isProcess gating as the profile call; the flag is captured by the callbacks, so
        // it cannot change between show and hide.
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // Same pattern on getBBPSServiceOperatorFields, with the biller named in the caller's
        // body.
        Call<BBPSServiceOperatorFieldsDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().getBBPSServiceOperatorFields(headers, body);
        call.enqueue(new Callback<BBPSServiceOperatorFieldsDataModel>() {
            @Override
            public void onResponse(Call<BBPSServiceOperatorFieldsDataModel> call, Response<BBPSServiceOperatorFieldsDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    // The fields reply goes to the view untouched and is not kept here, so the
                    // fetch below depends on the view sending the entered values back.
                    getView().onBBPSServiceOperatorFieldsSuccess(response.body());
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
            public void onFailure(Call<BBPSServiceOperatorFieldsDataModel> call, Throwable t) {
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
     * Fetches the bill for a biller ("operator") and the values entered for its fields ("name_0",
     * "name_1", ...). A number the biller does not know is answered with the biller's status
     * "failed".
     */
    public void fetchBBPSServiceOperatorBillAPi(Activity context, HashMap<String, String> headers, RequestBody body, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // The field values travel only in the caller's body; the presenter checks neither that all
        // fields are present nor that they match the biller.
        Call<BBPSFetchBillDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().fetchBBPSBill(headers, body);
        call.enqueue(new Callback<BBPSFetchBillDataModel>() {
            @Override
            public void onResponse(Call<BBPSFetchBillDataModel> call, Response<BBPSFetchBillDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    // A biller's failed status still arrives as a 2xx and is passed on unchanged,
                    // so the view, not this presenter, must read that status.
                    getView().onBBPSServiceBillsSuccess(response.body());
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
            public void onFailure(Call<BBPSFetchBillDataModel> call, Throwable t) {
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
     * Pays a fetched bill from the main wallet.
     */
    public void payBBPSBillAPi(Activity context, HashMap<String, String> headers, RequestBody body, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // The call is made once; onFailure below shows only a toast and does not retry.
        Call<BBPSPaymentResponseDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().payBBPSBill(headers, body);
        call.enqueue(new Callback<BBPSPaymentResponseDataModel>() {
            @Override
            public void onResponse(Call<BBPSPaymentResponseDataModel> call, Response<BBPSPaymentResponseDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    // Only a 2xx reaches onBBPSPaymentSuccess; a refused payment with a record
                    // arrives through onTransactionFailed, so the view handles both.
                    getView().onBBPSPaymentSuccess(response.body());
                } else if (response.code() == 401) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    context.finishAffinity();
                } else {
                    try {
                        // string() consumes the body, so it is read once and the same text serves
                        // both the 422 parse and the plain message.
                        String errorResponse = response.errorBody().string();
                        // A refused payment is a 422 whose body has the success model's shape. With its
                        // record in data the view gets onTransactionFailed, so the failed record can be
                        // shown; without it the message is shown like any other error.
                        if (response.code() == 422) {
                            // For example, a 422 whose JSON holds a data object goes to
                            // onTransactionFailed. One whose data is absent, or for which
                            // fromJsonOrNull returns null, shows the raw text.
                            BBPSPaymentResponseDataModel errorResp = Utility.fromJsonOrNull(errorResponse, BBPSPaymentResponseDataModel.class);
                            if (errorResp != null && errorResp.getData() != null) {
                                getView().onTransactionFailed(errorResp);
                            } else {
                                Utility.showErrorMessage(context, errorResponse);
                            }
                        } else {
                            // Any other non-401 code, such as 400 or 500, shows the raw body as
                            // the other methods do.
                            Utility.showErrorMessage(context, errorResponse);
                        }
                    } catch (Exception e) {
                        // The read and the parse both sit in this catch, which only logs, so an
                        // exception here gives the view no callback and the user no message.
                        Log.e("JSONError", "Failed to parse JSON: " + e.getMessage(), e);
                    }
                }
            }

            @Override
            public void onFailure(Call<BBPSPaymentResponseDataModel> call, Throwable t) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                // A timed-out payment shows only the slow-connection string; the presenter does
                // not look up whether it went through.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    new CustomToastNotification(context, context.getString(R.string.msg_internet_seems_slow));
                } else {
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }
}

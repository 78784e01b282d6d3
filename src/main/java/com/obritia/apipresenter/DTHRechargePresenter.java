/*
 * Runs the network side of the mobile and DTH recharge screens: the user's profile, the operator
 * list for the stored recharge type, a recharge sent through one of three endpoints, and the claim
 * of a scratch card. The three recharge entry points only pick the endpoint and hand the built
 * Call to one private handler, so their answers are treated identically. Each request optionally
 * shows the progress dialog, enqueues on the 30-second-timeout client, hides the dialog in the
 * callback, and routes 2xx bodies to the view set through setView, 401 to login, other statuses to
 * the error text and network failures to a toast. Only the recharge handler gives a 422 a branch
 * of its own.
 */
package com.obritia.apipresenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.obritia.R;
import com.obritia.activity.LoginActivity;
import com.obritia.apis.AppController;
import com.obritia.extra.CustomToastNotification;
import com.obritia.interfaces.IDTHRechargeView;
import com.obritia.models.BaseResponse;
import com.obritia.models.DTHOperatorDataModel;
import com.obritia.models.PayRechargeDataModel;
import com.obritia.models.ProfileDataModel;
import com.obritia.storage.StorageUtil;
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
 * Presenter for the mobile and DTH recharge screens: profile, operator list, the recharge through
 * one of the three recharge routes, and the claim of the scratch card a recharge earns. All calls
 * use the 30-second-timeout client.
 */
public class DTHRechargePresenter extends BasePresenter<IDTHRechargeView> {

    /**
     * Fetches the user profile (wallet balance and header). A 401 returns to login and clears this
     * task's activities.
     */
    public void getViewProfile(Activity context, HashMap<String, String> headers, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        Call<ProfileDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().getUserInfo(headers);
        call.enqueue(new Callback<ProfileDataModel>() {
            @Override
            public void onResponse(Call<ProfileDataModel> call, Response<ProfileDataModel> response) {
                // Hiding first means the dialog is gone before the branch, whatever it chooses,
                // including the login redirect.
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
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
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    new CustomToastNotification(context, context.getString(R.string.msg_internet_seems_slow));
                } else {
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }

    /**
     * Fetches the operators of the recharge type the user chose, which the home and recharge
     * option screens store under "KEY_RECHARGE_TYPE" before opening a recharge screen: "MOBILE"
     * asks for the mobile operators, anything else for the DTH operators.
     */
    public void getMobileOperator(Activity context, HashMap<String, String> headers, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // Worked case: a stored "MOBILE" gives "mobile" and a stored "DTH" gives "dth". The
        // comparison is exact, so a stored "Mobile" also gives "dth". The value is read on every
        // call, so a type changed since the last call is picked up.
        String type = StorageUtil.getInstance(context).getString("KEY_RECHARGE_TYPE").equals("MOBILE") ? "mobile" : "dth";
        // The type goes along with the headers to getRechargeOperators, and the matching list
        // reaches the view through onOperatorSuccess.
        Call<DTHOperatorDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().getRechargeOperators(headers, type);
        call.enqueue(new Callback<DTHOperatorDataModel>() {
            @Override
            public void onResponse(Call<DTHOperatorDataModel> call, Response<DTHOperatorDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    getView().onOperatorSuccess(response.body());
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
            public void onFailure(Call<DTHOperatorDataModel> call, Throwable t) {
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
     * Recharge through "Recharge 1" (mode v1).
     */
    public void mobileRecharge1Api(Activity context, HashMap<String, String> headers, RequestBody body, boolean isProcess) {
        // The Call is created here but sent inside recharge, so the progress dialog appears before
        // the request leaves.
        recharge(context, AppController.getInstance().getApiInterfaceTimeOut30Sec().mobileRecharge1(headers, body), isProcess);
    }

    /**
     * Recharge through "Recharge 2" (mode v3). Same request and answers as
     * mobileRecharge1Api.
     */
    public void mobileRecharge2Api(Activity context, HashMap<String, String> headers, RequestBody body, boolean isProcess) {
        // Only the endpoint differs; the body is whatever the caller built for this route.
        recharge(context, AppController.getInstance().getApiInterfaceTimeOut30Sec().mobileRecharge2(headers, body), isProcess);
    }

    /**
     * Recharge through "Recharge 3" (mode v2), which takes the operator's label. Same
     * answers as mobileRecharge1Api.
     */
    public void mobileRecharge3Api(Activity context, HashMap<String, String> headers, RequestBody body, boolean isProcess) {
        // The handler sends the body as it is given, so the operator's label has to be in it
        // already.
        recharge(context, AppController.getInstance().getApiInterfaceTimeOut30Sec().mobileRecharge3(headers, body), isProcess);
    }

    /**
     * Sends one of the recharge calls; all three answer alike.
     */
    private void recharge(Activity context, Call<PayRechargeDataModel> call, boolean isProcess) {
        // Every recharge route passes through here, so a change to the dialog handling or to the
        // outcome branches applies to all three routes at once.
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // The payment request is sent at enqueue. A Retrofit Call can be run only once, which is
        // why each entry point builds a new one.
        call.enqueue(new Callback<PayRechargeDataModel>() {
            @Override
            public void onResponse(Call<PayRechargeDataModel> call, Response<PayRechargeDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    // Any 2xx body goes to onRechargeSuccess; a refusal that comes as a 422 takes
                    // the branch below instead.
                    getView().onRechargeSuccess(response.body());
                } else if (response.code() == 401) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    context.finishAffinity();
                } else {
                    try {
                        // The error body is read into a string once, because a response body can
                        // be consumed only once and both the 422 parse and the plain message need
                        // the same text.
                        String errorResponse = response.errorBody().string();
                        // A refused recharge is a 422 whose body has the success model's shape.
                        // With its record in data the view gets onTransactionFailed, so the failed
                        // record can be shown; without it the message is shown like any other
                        // error.
                        if (response.code() == 422) {
                            // If the parse gives null, the check below sends the raw text to
                            // showErrorMessage, the same as a parsed record whose data is null.
                            PayRechargeDataModel errorResp = Utility.fromJsonOrNull(errorResponse, PayRechargeDataModel.class);
                            if (errorResp != null && errorResp.getData() != null) {
                                getView().onTransactionFailed(errorResp);
                            } else {
                                Utility.showErrorMessage(context, errorResponse);
                            }
                        } else {
                            // A 400 or 500, for example, comes here, and the raw text is shown
                            // without any parse attempt.
                            Utility.showErrorMessage(context, errorResponse);
                        }
                    } catch (Exception e) {
                        // Reading the body or parsing it can throw. The catch only logs, so in
                        // that case the user gets no message, and the dialog is already hidden.
                        Log.e("JSONError", "Failed to parse JSON: " + e.getMessage(), e);
                    }
                }
            }

            @Override
            public void onFailure(Call<PayRechargeDataModel> call, Throwable t) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                // A timeout on a payment call does not tell whether the server applied the
                // recharge; the user sees only the slow-internet message, and the view gets no
                // callback.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    new CustomToastNotification(context, context.getString(R.string.msg_internet_seems_slow));
                } else {
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }

    /**
     * Claims a scratched card ("reward_id"); the server credits its cashback to the main wallet.
     */
    public void scratchRewardApi(Activity context, HashMap<String, String> headers, RequestBody body, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // The caller builds the body with the "reward_id" of the scratched card, and this method
        // forwards it unchanged.
        Call<BaseResponse> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().claimScratchReward(headers, body);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    // onScratchRewardSuccess receives the BaseResponse. This class does not fetch
                    // the profile again after the claim.
                    getView().onScratchRewardSuccess(response.body());
                } else if (response.code() == 401) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    context.finishAffinity();
                } else {
                    // Unlike the recharge handler, this branch gives a 422 no special treatment:
                    // every error text other than a 401 goes straight to showErrorMessage.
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
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                // A timed-out claim shows the same slow-internet message as the other calls.
                // Nothing here resends it, so retrying is left to the user.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    new CustomToastNotification(context, context.getString(R.string.msg_internet_seems_slow));
                } else {
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }
}

/*
 * Sends four AEPS2 requests (registration, bank registration, onboarding state and profile)
 * asynchronously through the shared 30-second-timeout API interface and reports each outcome to
 * the attached IAEPS2View. Every method follows the same path. It can show a progress dialog, then
 * enqueues the call and closes the dialog in whichever callback fires. It then branches on the
 * result: a 2xx answer goes to the matching view callback, a 401 sends the user to LoginActivity,
 * any other HTTP status has its raw error body shown, and a transport failure becomes a toast. The
 * methods share no state beyond the view held by BasePresenter, and none depends on another having
 * run first.
 */
package com.obritia.apipresenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.obritia.R;
import com.obritia.activity.LoginActivity;
import com.obritia.apis.AppController;
import com.obritia.extra.CustomToastNotification;
import com.obritia.interfaces.IAEPS2View;
import com.obritia.models.AepsBankRegisterDataModel;
import com.obritia.models.AepsRegisterDataModel;
import com.obritia.models.OnboardingUserDataModel;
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
 * Presenter for AEPS2 onboarding: the registration with the device location, the onboarding state
 * of each bank, the bank registration with a fingerprint and the profile, all on the 30-second-
 * timeout client.
 */
public class AEPS2RegisterPresenter extends BasePresenter<IAEPS2View> {

    /**
     * Posts the AEPS2 registration (company name, email, mobile, latitude, longitude). The answer
     * carries the onboarding page that the screen loads in its WebView.
     */
    public void aepsRegister(Activity context, HashMap<String, String> headers, RequestBody body, boolean isProcess) {
        // isProcess controls both the show here and the hide in the callbacks; with false no
        // dialog is opened and none is closed later, so a dialog opened by another call stays up.
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // enqueue returns at once and the method returns nothing, so the result reaches the screen
        // only through the view callbacks below.
        Call<AepsRegisterDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().aeps2Register(headers, body);
        call.enqueue(new Callback<AepsRegisterDataModel>() {
            @Override
            public void onResponse(Call<AepsRegisterDataModel> call, Response<AepsRegisterDataModel> response) {
                // The dialog is closed before branching, so it is gone on every path, including
                // the 401 redirect and the error message.
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                // isSuccessful holds for status codes 200 to 299; the parsed body is handed to the
                // view unchanged.
                if (response.isSuccessful()) {
                    getView().onRegisterSuccess(response.body());
                } else if (response.code() == 401) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    // Login is started first, then finishAffinity closes this activity and the
                    // ones below it in the task that share its affinity, so Back cannot return to
                    // the signed-in screens.
                    context.startActivity(intent);
                    context.finishAffinity();
                } else {
                    // try-with-resources closes the error body even when reading it throws;
                    // string() consumes the stream, so it can be read only once.
                    try (ResponseBody errorBody = response.errorBody()) {
                        if (errorBody != null) {
                            String errorResponse = errorBody.string();
                            // The raw error text is passed as is, whatever its format; turning it
                            // into a message is left to Utility.showErrorMessage.
                            Utility.showErrorMessage(context, errorResponse);
                        }
                    } catch (Exception e) {
                        // Any exception from reading the body or showing the message ends here and
                        // is only logged under the tag JSONError, so the user sees nothing in that
                        // case.
                        Log.e("JSONError", "Failed to parse JSON: " + e.getMessage(), e);
                    }
                }
            }

            @Override
            public void onFailure(Call<AepsRegisterDataModel> call, Throwable t) {
                // onFailure fires when no HTTP response arrived, for example no network or a
                // timeout, or when the answer could not be converted, so there is no status code
                // to check.
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                // A connect or read timeout on this client surfaces as SocketTimeoutException and
                // gets the fixed slow-internet text; an UnknownHostException, for instance, shows
                // its own message instead.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    new CustomToastNotification(context, context.getString(R.string.msg_internet_seems_slow));
                } else {
                    // getMessage() can be null for some throwables; it is passed on unchanged.
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }

    /**
     * Posts the AEPS2 bank registration: the bank code, the retailer's Aadhaar and mobile, and the
     * PID block of the fingerprint capture.
     */
    public void aeps2BankRegister(Activity context, HashMap<String, String> headers, RequestBody body, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // The request body is sent exactly as the caller built it; nothing here checks that the
        // PID block or bank code is present.
        Call<AepsBankRegisterDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().aeps2BankRegister(headers, body);
        call.enqueue(new Callback<AepsBankRegisterDataModel>() {
            @Override
            public void onResponse(Call<AepsBankRegisterDataModel> call, Response<AepsBankRegisterDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    // A 2xx only means the HTTP exchange succeeded; the body goes to
                    // onBankRegisterSuccess without any field in it being checked here.
                    getView().onBankRegisterSuccess(response.body());
                } else if (response.code() == 401) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    context.finishAffinity();
                } else {
                    // A rejected bank registration is reported only through this error-body text,
                    // not through a view callback.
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
            public void onFailure(Call<AepsBankRegisterDataModel> call, Throwable t) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    // The progress dialog has already been closed above, so the toast is the only
                    // sign of the failure.
                    new CustomToastNotification(context, context.getString(R.string.msg_internet_seems_slow));
                } else {
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }

    /**
     * Fetches the AEPS2 onboarding state: approval, registration and last authentication of each
     * bank.
     */
    public void aepsKYCStatus(Activity context, HashMap<String, String> headers, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // Takes headers only and no request body; the answer type here is OnboardingUserDataModel,
        // unlike the KYC status model of the older AEPS presenter.
        Call<OnboardingUserDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().aeps2OnboardingStatus(headers);
        call.enqueue(new Callback<OnboardingUserDataModel>() {
            @Override
            public void onResponse(Call<OnboardingUserDataModel> call, Response<OnboardingUserDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    // The onboarding state reaches the screen only through onAEPSKYCStatusSuccess;
                    // on any failure path the view is not called at all.
                    getView().onAEPSKYCStatusSuccess(response.body());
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
            public void onFailure(Call<OnboardingUserDataModel> call, Throwable t) {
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
        // Uses the same getUserInfo endpoint as the other presenters' getViewProfile; only the
        // view that receives the result differs.
        Call<ProfileDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().getUserInfo(headers);
        call.enqueue(new Callback<ProfileDataModel>() {
            @Override
            public void onResponse(Call<ProfileDataModel> call, Response<ProfileDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    // With isProcess false this can run quietly alongside another call that holds
                    // the dialog, since it neither opens nor closes one.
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
}

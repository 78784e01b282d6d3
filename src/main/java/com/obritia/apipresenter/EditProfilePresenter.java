/*
 * Sends the profile-editing screen's requests through the shared 30-second client from
 * AppController and hands each parsed result to the attached IEditProfileView. Each method takes
 * the same path: show the progress dialog (optional, except for the photo upload), enqueue the
 * call, then in the callback hide the dialog and route by outcome. A 2xx body goes to the view, a
 * 401 sends the user to LoginActivity, any other status shows the server's error text, and a
 * transport failure becomes a toast. The methods keep no state of their own, and nothing here
 * makes one call wait for another.
 */
package com.obritia.apipresenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.obritia.R;
import com.obritia.activity.LoginActivity;
import com.obritia.apis.AppController;
import com.obritia.extra.CustomToastNotification;
import com.obritia.interfaces.IEditProfileView;
import com.obritia.models.BaseResponse;
import com.obritia.models.ProfileDataModel;
import com.obritia.utils.Utility;
import com.obritia.utils.Utils;

import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.concurrent.TimeoutException;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter for the edit-profile page: the profile itself, the new details and the new profile
 * photo, all on the 30-second-timeout client.
 */
public class EditProfilePresenter extends BasePresenter<IEditProfileView> {

    /**
     * Fetches the user profile. A 401 opens the login screen, and finishAffinity closes this
     * activity and those below it in the same task.
     */
    public void getViewProfile(Activity context, HashMap<String, String> headers, boolean isProcess) {
        // The dialog is shown only when isProcess is true. Both callbacks test the same captured
        // flag before hiding it, so a quiet refresh with false never touches the dialog.
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // enqueue returns at once. The result arrives later in exactly one of the two callbacks
        // below, never both.
        Call<ProfileDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().getUserInfo(headers);
        call.enqueue(new Callback<ProfileDataModel>() {
            @Override
            public void onResponse(Call<ProfileDataModel> call, Response<ProfileDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                // isSuccessful means a status from 200 to 299. Retrofit leaves body() null for a
                // 204 or 205, so onViewProfileSuccess can receive null.
                if (response.isSuccessful()) {
                    // getView() is read when the response arrives, so the result goes to whichever
                    // view is attached at that moment.
                    getView().onViewProfileSuccess(response.body());
                } else if (response.code() == 401) {
                    // The login screen is started before finishAffinity runs, so it is the
                    // activity left once the ones at and below this one close. The error body is
                    // not read on this branch.
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    context.finishAffinity();
                } else {
                    // string() reads the whole error body into one string, and try-with-resources
                    // closes it afterwards. When Retrofit gives no error body, nothing is shown.
                    try (ResponseBody errorBody = response.errorBody()) {
                        if (errorBody != null) {
                            String errorResponse = errorBody.string();
                            Utility.showErrorMessage(context, errorResponse);
                        }
                    } catch (Exception e) {
                        // A failed read of the body, or anything showErrorMessage throws, ends
                        // here and is only logged, so the user sees no message in that case.
                        Log.e("JSONError", "Failed to parse JSON: " + e.getMessage(), e);
                    }
                }
            }

            @Override
            public void onFailure(Call<ProfileDataModel> call, Throwable t) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                // Only these two timeout types get the localized slow-network text. Any other
                // failure, including a body Retrofit could not convert, shows t.getMessage()
                // unchanged, and that may be null.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    // The toast object is created only for what its constructor does; no reference
                    // to it is kept.
                    new CustomToastNotification(context, context.getString(R.string.msg_internet_seems_slow));
                } else {
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }

    /**
     * Sends the edited name, email, mobile, MPIN and address as a multipart form.
     */
    public void updateProfileData(Activity context, HashMap<String, String> headers, RequestBody body, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // body is sent as the caller built it; this method neither reads nor checks its parts.
        Call<BaseResponse> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().updateProfileData(headers, body);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    // No field of the BaseResponse is checked here, so any 2xx reaches
                    // onEditProfileDataSuccess whatever the body says.
                    getView().onEditProfileDataSuccess(response.body());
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
            public void onFailure(Call<BaseResponse> call, Throwable t) {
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
     * Uploads a new profile photo as the part "user_profile_img". It is always a user's own
     * action, so the progress dialog is always shown.
     */
    public void updateProfileImage(Activity context, HashMap<String, String> headers, MultipartBody.Part file) {
        // With no isProcess flag, show and hide are unconditional, so both callbacks must keep
        // their hideProgressDialog call or the dialog stays open.
        Utils.showProgressDialog(context);
        // The part is passed through unchanged; its name and content are set by whoever built it.
        Call<BaseResponse> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().updateProfileImage(headers, file);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                Utils.hideProgressDialog();
                if (response.isSuccessful()) {
                    getView().onEditProfileImageSuccess(response.body());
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
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                Utils.hideProgressDialog();
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    new CustomToastNotification(context, context.getString(R.string.msg_internet_seems_slow));
                } else {
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }

}

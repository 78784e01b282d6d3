/*
 * Loads what the home screen shows, each item as its own request on the 30-second client from
 * AppController. These are the profile, banners, news, active services, one category's partner
 * services, the BBPS category list and the BBPS2 operators of one category. All seven methods
 * share one shape: an optional progress dialog, enqueue, then in the callback hide the dialog and
 * route to the matching IHomeFragmentView method. Other outcomes go to the login screen on 401, to
 * the server's error text, or to a toast. The calls share no state here and may run together, so
 * each result reaches the view on its own in whatever order the responses arrive. Only
 * getOtherService and getBbpsServiceOperatorAPi send a body as well as headers.
 */
package com.obritia.apipresenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.obritia.R;
import com.obritia.activity.LoginActivity;
import com.obritia.apis.AppController;
import com.obritia.extra.CustomToastNotification;
import com.obritia.interfaces.IHomeFragmentView;
import com.obritia.models.ActiveServiceModel;
import com.obritia.models.BBPS2ServiceOperatorDataModel;
import com.obritia.models.BBPSServiceListDataModel;
import com.obritia.models.BannerDataModel;
import com.obritia.models.NewsDataModel;
import com.obritia.models.OtherServiceDataModel;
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
 * Presenter for the home screen: profile, banners, news, active services, partner services of a
 * category, and the BBPS categories with the BBPS2 operator check made before one opens.
 */
public class HomeFragmentPresenter extends BasePresenter<IHomeFragmentView> {

    /**
     * Fetches the user profile. A 401 opens the login screen, and finishAffinity closes this
     * activity and those below it in the same task.
     */
    public void getViewProfile(Activity context, HashMap<String, String> headers, boolean isProcess) {
        // Passing false lets the home screen refresh quietly. The flag is captured by the callback
        // and tested again before each hide.
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // This is the same getUserInfo call the edit-profile presenter makes, here reporting
        // through this view's onViewProfileSuccess.
        Call<ProfileDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().getUserInfo(headers);
        call.enqueue(new Callback<ProfileDataModel>() {
            @Override
            public void onResponse(Call<ProfileDataModel> call, Response<ProfileDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    // getView() is looked up inside the callback, so the view attached when the
                    // response lands is the one that receives it.
                    getView().onViewProfileSuccess(response.body());
                } else if (response.code() == 401) {
                    // On a 401 the login screen starts and finishAffinity closes the activities at
                    // and below this one. The error body is not read in this branch.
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
                        // Reading or displaying the error can throw; it is logged here and not
                        // rethrown, so the screen stays as it was.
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
                    // The toast is created for its constructor's effect only; nothing keeps the
                    // object.
                    new CustomToastNotification(context, context.getString(R.string.msg_internet_seems_slow));
                } else {
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }

    /**
     * Fetches the banner slots.
     */
    public void getBanner(Activity context, HashMap<String, String> headers, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // This request carries only the headers map, no body.
        Call<BannerDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().getBanner(headers);
        call.enqueue(new Callback<BannerDataModel>() {
            @Override
            public void onResponse(Call<BannerDataModel> call, Response<BannerDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                // Any 2xx goes to onBannerSuccess as is. That includes a 204 or 205, for which
                // Retrofit leaves the body null.
                if (response.isSuccessful()) {
                    getView().onBannerSuccess(response.body());
                } else if (response.code() == 401) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    context.finishAffinity();
                } else {
                    // string() loads the whole error body into memory and try-with-resources then
                    // closes it. A null errorBody shows nothing.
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
            public void onFailure(Call<BannerDataModel> call, Throwable t) {
                // onFailure runs instead of onResponse when there is no usable response: a network
                // error, a timeout, or a body Retrofit could not convert.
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
     * Fetches the news lines and the pop-up banner images.
     */
    public void getNewsData(Activity context, HashMap<String, String> headers, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        Call<NewsDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().getNewsData(headers);
        call.enqueue(new Callback<NewsDataModel>() {
            @Override
            public void onResponse(Call<NewsDataModel> call, Response<NewsDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                // Unlike a 401, any other failing status leaves the user on this screen and shows
                // the server's error text through Utility.showErrorMessage.
                if (response.isSuccessful()) {
                    getView().onNewsSuccess(response.body());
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
            public void onFailure(Call<NewsDataModel> call, Throwable t) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                // Both timeout classes give the one localized message. Any other throwable shows
                // its own message, which may be null.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    new CustomToastNotification(context, context.getString(R.string.msg_internet_seems_slow));
                } else {
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }

    /**
     * Fetches the service groups with their switched-on versions.
     */
    public void getServiceData(Activity context, HashMap<String, String> headers, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // This calls getActiveServices, and the parsed ActiveServiceModel reaches the view through
        // onActiveServiceSuccess.
        Call<ActiveServiceModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().getActiveServices(headers);
        call.enqueue(new Callback<ActiveServiceModel>() {
            @Override
            public void onResponse(Call<ActiveServiceModel> call, Response<ActiveServiceModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    getView().onActiveServiceSuccess(response.body());
                } else if (response.code() == 401) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    context.finishAffinity();
                } else {
                    // The error text is passed to Utility.showErrorMessage unparsed; turning it
                    // into a message is left to that method.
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
            public void onFailure(Call<ActiveServiceModel> call, Throwable t) {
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
     * Fetches the partner services of the category in the "status" part.
     */
    public void getOtherService(Activity context, HashMap<String, String> headers, RequestBody body, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // body is passed through untouched and never checked here, so what it selects is entirely
        // the caller's choice.
        Call<OtherServiceDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().getOtherServices(headers, body);
        call.enqueue(new Callback<OtherServiceDataModel>() {
            @Override
            public void onResponse(Call<OtherServiceDataModel> call, Response<OtherServiceDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    // The list goes to onOtherServiceSuccess unchanged; this presenter reads no
                    // field of the model.
                    getView().onOtherServiceSuccess(response.body());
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
            public void onFailure(Call<OtherServiceDataModel> call, Throwable t) {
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
     * Fetches the BBPS categories for the home grid.
     */
    public void getBBPSServiceList(Activity context, HashMap<String, String> headers, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // Only headers are sent. Each call to this method starts a fresh request, so nothing is
        // cached between home-screen loads.
        Call<BBPSServiceListDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().getBBPSServiceList(headers);
        call.enqueue(new Callback<BBPSServiceListDataModel>() {
            @Override
            public void onResponse(Call<BBPSServiceListDataModel> call, Response<BBPSServiceListDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    // The category list is handed over as parsed. An empty or null result is the
                    // view's to handle.
                    getView().onBBPSServiceListSuccess(response.body());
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
                        // Reaching this catch means the user saw no error text for this failed
                        // request, only this log entry.
                        Log.e("JSONError", "Failed to parse JSON: " + e.getMessage(), e);
                    }
                }
            }

            @Override
            public void onFailure(Call<BBPSServiceListDataModel> call, Throwable t) {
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
     * Fetches the BBPS2 billers of the category in the "category" part; the screen opens the
     * category only when it has billers.
     */
    public void getBbpsServiceOperatorAPi(Activity context, HashMap<String, String> headers, RequestBody body, boolean isProcess) {
        if (isProcess) {
            Utils.showProgressDialog(context);
        }
        // Each tap on a category can start one of these calls, and each result comes back
        // separately through onBBPS2ServiceOperatorSuccess.
        Call<BBPS2ServiceOperatorDataModel> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().getBBPS2ServiceOperator(headers, body);
        call.enqueue(new Callback<BBPS2ServiceOperatorDataModel>() {
            @Override
            public void onResponse(Call<BBPS2ServiceOperatorDataModel> call, Response<BBPS2ServiceOperatorDataModel> response) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (response.isSuccessful()) {
                    // The operator model is handed over unchecked; deciding whether the category
                    // has billers is left to the view.
                    getView().onBBPS2ServiceOperatorSuccess(response.body());
                } else if (response.code() == 401) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    // Clearing the task here also ends any other home-screen request still
                    // waiting; their callbacks may still run against this activity.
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
            public void onFailure(Call<BBPS2ServiceOperatorDataModel> call, Throwable t) {
                if (isProcess) {
                    Utils.hideProgressDialog();
                }
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    new CustomToastNotification(context, context.getString(R.string.msg_internet_seems_slow));
                } else {
                    // t.getMessage() may be null; it is passed to CustomToastNotification
                    // unchanged.
                    new CustomToastNotification(context, t.getMessage());
                }
            }
        });
    }

}

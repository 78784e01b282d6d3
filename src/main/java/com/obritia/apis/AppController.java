package com.obritia.apis;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.obritia.constant.AppConstants;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the Retrofit client that the presenters call. The client is built on first use from
 * AppConstants.baseUrl and built again whenever that setting (or the application) has changed
 * since. Callbacks are delivered on the main thread, so presenters may touch views in onResponse
 * and onFailure.
 */
public class AppController {

    private static AppController instance;
    private static Context appContext;

    private ApiInterface apiInterfaceTimeOut30Sec;
    private String builtForBaseUrl;
    private Context builtForContext;

    private AppController() {
    }

    /**
     * Called by BaseActivity before any screen runs, so the client can post its callbacks to the
     * application's main thread.
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static synchronized AppController getInstance() {
        if (instance == null) {
            instance = new AppController();
        }
        return instance;
    }

    /**
     * The API on a client whose connect, read and write timeouts are 30 seconds each.
     */
    public synchronized ApiInterface getApiInterfaceTimeOut30Sec() {
        String baseUrl = AppConstants.baseUrl;
        if (apiInterfaceTimeOut30Sec == null || !baseUrl.equals(builtForBaseUrl) || appContext != builtForContext) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(ContextCompat.getMainExecutor(appContext))
                    .build();
            apiInterfaceTimeOut30Sec = retrofit.create(ApiInterface.class);
            builtForBaseUrl = baseUrl;
            builtForContext = appContext;
        }
        return apiInterfaceTimeOut30Sec;
    }
}

package com.torlemex.zt.net;

import com.torlemex.zt.R;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the APIService. The server address is a setting: the system property "zt.server" when
 * given, else the string resource server_url. The logged-in user's token goes on every request
 * as the "token" header.
 */
public class RetrofitClient {
    private static RetrofitClient instance;
    private final APIService api;
    private final APIService apiUpload;

    private RetrofitClient() {
        String baseUrl = System.getProperty("zt.server", MyApp.getInstance().getString(R.string.server_url));
        api = build(baseUrl, 15);
        apiUpload = build(baseUrl, 120);
    }

    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    private static APIService build(String baseUrl, int timeoutSeconds) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    MyApp app = MyApp.getInstance();
                    if (app.user != null && app.user.token != null) {
                        request.header("token", app.user.token);
                    }
                    return chain.proceed(request.build());
                })
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                // A call runs on the scheduler it is subscribed on: RxScheduler's io threads.
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(APIService.class);
    }

    public APIService getApi() {
        return api;
    }

    /** The same server with longer timeouts, for file uploads. */
    public APIService getApiUpload() {
        return apiUpload;
    }
}

/*
 * Builds the app's single ApiServer on the first getInstance call: an OkHttp client with timeouts
 * and a header interceptor, Gson conversion and RxJava2 call adapters; callers then reach every
 * endpoint through getApiService.
 */
package com.android.jingyun.insurance.utils;

import com.android.jingyun.insurance.api.ApiServer;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit instance for the whole app. Every request carries the stored token in the "token"
 * header. The server is the system property insurance.baseUrl, by default the host that
 * ConvertHttpUtil also uses for images.
 */
public class NetUtil {

    public static final String DEFAULT_BASE_URL = "https://api.app-server.example";

    private static NetUtil mInstance;
    private final ApiServer apiServer;

    public static String getBaseUrl() {
        // Read only when the instance is first built, so setting the property later does not
        // change where requests go.
        return System.getProperty("insurance.baseUrl", DEFAULT_BASE_URL);
    }

    private NetUtil() {
        // The token is read from SPUtil on every request, not once, so a login or logout applies
        // without rebuilding the client; with none stored the header is sent empty.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("token", (String) SPUtil.getData("token", ""))
                        .build()))
                .build();
        // Retrofit rejects a base URL not ending in '/', hence the appended slash.
        apiServer = new Retrofit.Builder()
                .baseUrl(getBaseUrl() + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiServer.class);
    }

    public static NetUtil getInstance() {
        if (mInstance == null) {
            synchronized (NetUtil.class) {
                if (mInstance == null) {
                    mInstance = new NetUtil();
                }
            }
        }
        return mInstance;
    }

    public ApiServer getApiService() {
        return apiServer;
    }
}

/*
 * Builds and caches the Retrofit UserApi. Its OkHttp client adds the stored user token and domain
 * headers to every request. Each getInstance call first resolves and normalizes the base URL, then
 * rebuilds only when no API exists yet or the URL differs from the cached one.
 */
package com.quarozo.frame.api;

import android.text.TextUtils;

import com.net.globle.AppConfig;
import com.quarozo.frame.utils.SPUserUtils;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one UserApi. The system property portal.base.url, when set, replaces AppConfig's base URL.
 */
public class RequestUtil {

    private static UserApi userApi;
    /**
     * The normalized URL that the cached userApi was built for.
     */
    private static String baseUrl;

    public static synchronized UserApi getInstance() {
        String url = System.getProperty("portal.base.url");
        if (TextUtils.isEmpty(url)) {
            url = AppConfig.isTestServeUrl ? AppConfig.TEST_BASE_IP_URL : AppConfig.BASE_URL;
        }
        if (!url.endsWith("/")) {
            url += "/";
        }
        if (userApi == null || !url.equals(baseUrl)) {
            // The interceptor reads the token and domain on each request rather than at build
            // time, so values stored later are still sent.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("token", SPUserUtils.getInstance().getUserToken())
                            .header("domain", SPUserUtils.getInstance().getUserDomain())
                            .build()))
                    .build();
            userApi = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(UserApi.class);
            baseUrl = url;
        }
        return userApi;
    }
}

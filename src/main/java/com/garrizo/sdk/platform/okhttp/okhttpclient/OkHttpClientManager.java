/*
 * Keeps one shared OkHttpClient for the process. getInstance returns the single manager, and
 * getDefaultClient builds the client on its first call and returns the cached one after that. The
 * client starts as the factory's DEFAULT client, is wrapped with ServerInterceptor and then with
 * the logging wrapper.
 */
package com.garrizo.sdk.platform.okhttp.okhttpclient;

import com.garrizo.sdk.constant.GarrizoConfig;
import com.garrizo.sdk.platform.okhttp.intercept.AbstractHttpInterceptor;
import com.garrizo.sdk.platform.okhttp.log.DefaultHttpLogInterceptor;
import com.garrizo.sdk.platform.okhttp.okhttpwraper.InterceptOkHttpClient;
import com.garrizo.sdk.platform.okhttp.okhttpwraper.LoggerOkHttpClient;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Builds the one OkHttpClient that every service call uses.
 */
public class OkHttpClientManager {

    private static volatile OkHttpClientManager instance;

    private OkHttpClient mDefaultClient;

    private OkHttpClientManager() {
    }

    public static OkHttpClientManager getInstance() {
        if (instance == null) {
            synchronized (OkHttpClientManager.class) {
                if (instance == null) {
                    instance = new OkHttpClientManager();
                }
            }
        }
        return instance;
    }

    /**
     * synchronized so that two first calls cannot build two clients.
     */
    public synchronized OkHttpClient getDefaultClient() {
        if (mDefaultClient == null) {
            OkHttpClient client = OkHttpClientFactory.createClient(OkHttpClientType.DEFAULT);
            // Each wrapper's getOkHttpClient result replaces client, so the server rewrite is
            // added first and the logger is added on top of it.
            client = new InterceptOkHttpClient(client, new ServerInterceptor()).getOkHttpClient();
            mDefaultClient = new LoggerOkHttpClient(client, new DefaultHttpLogInterceptor()).getOkHttpClient();
        }
        return mDefaultClient;
    }

    /**
     * When {@link GarrizoConfig#Server} is set, sends each call there: scheme, host and port are
     * replaced, path and form kept.
     */
    private static class ServerInterceptor extends AbstractHttpInterceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Server is read on every request, so a change takes effect on the next call without
            // rebuilding the client.
            if (GarrizoConfig.Server == null) {
                return chain.proceed(request);
            }
            // HttpUrl.get throws IllegalArgumentException when Server is not a well-formed http or
            // https URL.
            HttpUrl server = HttpUrl.get(GarrizoConfig.Server);
            // For example, with Server on https and port 8443, a plain http request on port 80
            // goes out on https, port 8443, with the same path and query.
            HttpUrl url = request.url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
            return chain.proceed(request.newBuilder().url(url).build());
        }
    }
}

/*
 * Derives a copy of an OkHttpClient with one extra application interceptor appended, storing it in
 * the inherited mClient so that the base getOkHttpClient returns it. The interceptor is stored
 * before wrapClient runs, because wrapClient reads it.
 */
package com.garrizo.sdk.platform.okhttp.okhttpwraper;

import com.garrizo.sdk.platform.okhttp.intercept.AbstractHttpInterceptor;

import okhttp3.OkHttpClient;

/**
 * <p/>
 * <DL>
 * <DD>单一拦截器接口</DD>
 * </DL>
 */
public class InterceptOkHttpClient extends OkHttpClientWraper {
    private AbstractHttpInterceptor mInterceptor;



    public InterceptOkHttpClient(OkHttpClient client, AbstractHttpInterceptor interceptor) {
        this.mInterceptor = interceptor;
        this.mClient = wrapClient(client);
    }


    public InterceptOkHttpClient(OkHttpClientWraper okHttpClientWraper, AbstractHttpInterceptor interceptor) {
        this(okHttpClientWraper.getOkHttpClient(), interceptor);
    }


    @Override
    protected OkHttpClient wrapClient(OkHttpClient client) {
        if (client == null) {
            throw new NullPointerException("okHttpClient is null");
        }

        OkHttpClient.Builder builder = client.newBuilder();
        // A null interceptor yields a plain copy of the source client rather than an error; only a
        // null client throws.
        if (mInterceptor != null) {
            builder.addInterceptor(mInterceptor);
        }
        return builder.build();
    }


}

/*
 * Base for wrappers that derive a configured OkHttpClient from another one: subclasses build it
 * through wrapClient and store it in mClient, and getOkHttpClient returns it or throws
 * NullPointerException while it is unset.
 */
package com.garrizo.sdk.platform.okhttp.okhttpwraper;

import okhttp3.OkHttpClient;

/**
 * <p/>
 * <DL>
 * <DD>OkHttpClient 封装类</DD>
 * </DL>
 */
public abstract class OkHttpClientWraper {
    protected OkHttpClient mClient;

    public OkHttpClient getOkHttpClient() {
        if (mClient == null) {
            throw new NullPointerException("OkHttpClientWraper is null");
        }
        return mClient;
    }

    protected abstract OkHttpClient wrapClient(OkHttpClient okHttpClient);
}

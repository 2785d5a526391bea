/*
 * Derives a copy of an OkHttpClient with only the connect timeout changed, in milliseconds, and
 * caches it in its own mClient field, which getOkHttpClient returns directly.
 */
package com.garrizo.sdk.platform.okhttp.okhttpwraper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * <p/>
 * <DL>
 * <DD>超时时间接口</DD>
 * </DL>
 */
public class TimeOutOkHttpClient extends OkHttpClientWraper {

    private OkHttpClient mClient;
    private final long mTimeOut;

    public TimeOutOkHttpClient(OkHttpClient client, long timeOut) {
        this.mTimeOut = timeOut;
        this.mClient = wrapClient(client);
    }

    public TimeOutOkHttpClient(OkHttpClientWraper okHttpClientWraper, long timeOut) {
        this(okHttpClientWraper.getOkHttpClient(), timeOut);
    }


    @Override
    protected OkHttpClient wrapClient(OkHttpClient client) {
        // A null source client gives a null result instead of an exception, so getOkHttpClient
        // then returns null, whereas the other wrappers throw at this point.
        OkHttpClient newClient = null;
        if (client == null) {
            return newClient;
        }
        OkHttpClient.Builder builder = client.newBuilder();
        builder.connectTimeout(mTimeOut, TimeUnit.MILLISECONDS);
        return builder.build();
    }

    @Override
    public OkHttpClient getOkHttpClient() {
        return mClient;
    }
}

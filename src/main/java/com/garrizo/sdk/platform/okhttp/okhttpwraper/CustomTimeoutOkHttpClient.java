/*
 * Derives a copy of an OkHttpClient with the given connect and read timeouts in milliseconds,
 * keeping the rest of the source client's configuration. The constructor stores both timeouts
 * before calling wrapClient, which reads them, and the derived client is built once and cached for
 * getOkHttpClient. The second constructor unwraps another OkHttpClientWraper, so wrappers can be
 * chained.
 */
package com.garrizo.sdk.platform.okhttp.okhttpwraper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * <p/>
 * <DL>
 * <DD>自定义超时时间</DD>
 * </DL>
 */
public class CustomTimeoutOkHttpClient extends OkHttpClientWraper {
    /**
     * 默认连接超时时间 30000 ms
     */
    private static final long DEFAULT_CONNECT_TIME_OUT = 30 * 1000L;

    /**
     * 默认读超时时间 30000 ms
     */
    private static final long DEFAULT_READ_TIME_OUT = 30 * 1000L;

    private long mConnectTimeout = DEFAULT_CONNECT_TIME_OUT;
    private long mReadTimeout = DEFAULT_READ_TIME_OUT;

    private OkHttpClient mClient;


    /**
     * The order matters here: if the timeouts were set after wrapClient, the client would be built
     * with the 30000 ms defaults.
     */
    public CustomTimeoutOkHttpClient(OkHttpClient client, long connectTimeout, long readTimeout) {
        this.mConnectTimeout = connectTimeout;
        this.mReadTimeout = readTimeout;
        this.mClient = wrapClient(client);
    }

    public CustomTimeoutOkHttpClient(OkHttpClientWraper okHttpClientWraper, long connectTimeout, long readTimeout) {
        this(okHttpClientWraper.getOkHttpClient(), connectTimeout, readTimeout);
    }


    @Override
    protected OkHttpClient wrapClient(OkHttpClient client) {
        if (client == null) {
            throw new NullPointerException("OkHttpClient is null");
        }
        OkHttpClient newClient = client.newBuilder()
                .connectTimeout(mConnectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(mReadTimeout, TimeUnit.MILLISECONDS).build();

        return newClient;
    }


    /**
     * 获取 自定义超时时间 okHttpClient
     */
    @Override
    public OkHttpClient getOkHttpClient() {
        return mClient;
    }
}

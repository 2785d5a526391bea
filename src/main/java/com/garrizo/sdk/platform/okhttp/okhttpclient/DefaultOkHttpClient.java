/*
 * Supplies a new OkHttpClient with the library's default settings each time it is called, with no
 * extra configuration.
 */
package com.garrizo.sdk.platform.okhttp.okhttpclient;

import okhttp3.OkHttpClient;

/**
 * <p/>
 * <DL>
 * <DD>默认的OkHttpClient</DD>
 * </DL>
 */
public class DefaultOkHttpClient implements CustomOkHttpClientInterface {

    @Override
    public OkHttpClient newOkHttpClient() {
        return new OkHttpClient();
    }
}

package com.garrizo.sdk.platform.okhttp.okhttpclient;

import okhttp3.OkHttpClient;

/**
 * <p/>
 * <DL>
 * <DD>自定义OkHttpClient接口</DD>
 * </DL>
 */
public interface CustomOkHttpClientInterface {
    /**
     * 返回okHttpClient
     *
     * @return OkHttpClient
     */
    OkHttpClient newOkHttpClient();

}

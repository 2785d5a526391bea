/*
 * Maps an OkHttpClientType to a newly built OkHttpClient by handing off to the matching
 * CustomOkHttpClientInterface implementation, creating a new client on every call.
 */
package com.garrizo.sdk.platform.okhttp.okhttpclient;

import okhttp3.OkHttpClient;

/**
 * <p/>
 * <DL>
 * <DD>只支持默认值 {@link OkHttpClientType#DEFAULT} 和不安全Https证书验证 {@link OkHttpClientType#UNSAFE_HTTPS}</DD>
 * </DL>
 */
public class OkHttpClientFactory {

    /**
     * 按类型创建OkHttpClient
     *
     * @param type {@link OkHttpClientType}
     */
    public static OkHttpClient createClient(OkHttpClientType type) {
        // SAFE_HTTPS has no implementation here, so it falls through with default to the
        // IllegalArgumentException; a null type throws NullPointerException from the switch
        // itself.
        switch (type) {

            case DEFAULT:
                return new DefaultOkHttpClient().newOkHttpClient();
            case UNSAFE_HTTPS:
                return new UnSafeOkHttpsClient().newOkHttpClient();

            case SAFE_HTTPS:
            default:
                throw new IllegalArgumentException("OkHttpClientFactory : Illegal type value");
        }
    }

}

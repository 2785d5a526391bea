package com.garrizo.sdk.platform.retrofit;

import retrofit2.Retrofit;

/**
 * <p/>
 * <DL>
 * <DD>平台的retrofit接口</DD>
 * </DL>
 */
public interface CustomRetrofitInterface {

    /**
     * 获取Retrofit
     *
     * @return Retrofit
     */
    public Retrofit getJsonRetrofit();

    public Retrofit getRxRetrofit();
}

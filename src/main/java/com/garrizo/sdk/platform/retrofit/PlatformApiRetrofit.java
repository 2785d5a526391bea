/*
 * Creates Retrofit service proxies for an interface type T, reading the base URL from annotations
 * on that interface. getService builds a Retrofit that converts with Gson; getRxCallService builds
 * one that adds RxJava call types and uses CustomGsonConverterFactory. Both take
 * OkHttpClientManager's default client and build a new Retrofit on each call.
 */
package com.garrizo.sdk.platform.retrofit;

import com.garrizo.sdk.constant.GarrizoConfig;
import com.garrizo.sdk.platform.annotation.HostAnnotationParser;
import com.garrizo.sdk.platform.annotation.PortAnnotationParser;
import com.garrizo.sdk.platform.annotation.UrlAnnotationParser;
import com.garrizo.sdk.platform.okhttp.okhttpclient.OkHttpClientManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * <p/>
 * <DL>
 * <DD>平台服务的接口类</DD>
 * </DL>
 */
public class PlatformApiRetrofit<T> {

    private Class<T> mCls;

    public PlatformApiRetrofit(Class<T> cls) {
        this.mCls = cls;
    }

    /**
     * 获取 T 对应的Service
     */
    public T getService() {
        // mCls is checked here, when a service is requested, not in the constructor, so a null
        // class only shows up on the first request.
        if (mCls == null) {
            throw new NullPointerException("Class is null");
        }

        Retrofit retrofit = getRetrofit(mCls);
        T service = retrofit.create(mCls);
        return service;
    }

    /**
     * 获取 T 对应的Service
     */
    public T getRxCallService() {
        if (mCls == null) {
            throw new NullPointerException("Class is null");
        }

        Retrofit retrofit = getRxCallRetrofit(mCls);
        T service = retrofit.create(mCls);
        return service;
    }

    public Retrofit getRetrofit(Class cls) {

        if (cls == null) {
            throw new NullPointerException("CmsApiInterClass is null");
        }

        Retrofit.Builder builder = new Retrofit.Builder();

        builder.addConverterFactory(GsonConverterFactory.create())
                .baseUrl(getBaseUrl(cls))
                .client(getClient());

        return builder.build();
    }


    public Retrofit getRxCallRetrofit(Class cls) {

        if (cls == null) {
            throw new NullPointerException("CmsApiInterfaceClass is null");
        }
        Retrofit.Builder builder = new Retrofit.Builder();

        // Unlike getRetrofit, this registers an RxJava call adapter, so interface methods may
        // return RxJava types such as Observable.
        builder.addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(CustomGsonConverterFactory.create())
                .baseUrl(getBaseUrl(cls))
                .client(getClient());

        return builder.build();
    }


    private OkHttpClient getClient() {

        OkHttpClient client = OkHttpClientManager.getInstance().getDefaultClient();
        return client;
    }

    /**
     * 通过 InterfClass 获取 BaseUrl
     */
    private String getBaseUrl(Class interfClass) {
        // A URL annotation takes precedence; otherwise a host annotation is joined to
        // GarrizoConfig.Protocol with an optional port, e.g. host api.example.com with port 8080
        // gives Protocol followed by api.example.com:8080.
        if (UrlAnnotationParser.isAnnotationPresent(interfClass)) {
            return UrlAnnotationParser.getUrlString(interfClass);
        }

        if (HostAnnotationParser.isAnnotationPresent(interfClass)) {
            String host = HostAnnotationParser.getHostString(interfClass);
            StringBuilder stringBuilder = new StringBuilder();

            stringBuilder.append(GarrizoConfig.Protocol);
            stringBuilder.append(host);

            if (PortAnnotationParser.isAnnotationPresent(interfClass)) {
                stringBuilder.append(":");
                stringBuilder.append(PortAnnotationParser.getPort(interfClass));
            }

            return stringBuilder.toString();
        }

        // An interface with neither a URL nor a host annotation gets this fixed fallback base URL.
        return "https://default/";
    }

}

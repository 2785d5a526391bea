/*
 * Derives a copy of an OkHttpClient with an HttpLoggingInterceptor appended to its application
 * interceptors, keeping the result in the inherited mClient for the base getOkHttpClient. The
 * supplied HttpLogInterceptorInterface provides the logging interceptor; without one, a new
 * interceptor at BODY level is used.
 */
package com.garrizo.sdk.platform.okhttp.okhttpwraper;

import com.garrizo.sdk.platform.okhttp.log.HttpLogInterceptorInterface;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * <p/>
 * <DL>
 * <DD>网络请求日志拦截器的封装</DD>
 * </DL>
 */
public class LoggerOkHttpClient extends OkHttpClientWraper {

    private HttpLogInterceptorInterface mLogInterceptor;

    public LoggerOkHttpClient(OkHttpClient client, HttpLogInterceptorInterface logInterceptor) {
        this.mLogInterceptor = logInterceptor;
        this.mClient = wrapClient(client);
    }

    public LoggerOkHttpClient(OkHttpClientWraper okHttpClientWraper, HttpLogInterceptorInterface logInterceptor) {
        this(okHttpClientWraper.getOkHttpClient(), logInterceptor);
    }

    @Override
    protected OkHttpClient wrapClient(OkHttpClient client) {

        if (client == null) {
            throw new NullPointerException("okHttpClient is null");
        }

        OkHttpClient.Builder builder = client.newBuilder();
        // getHttpLoggingInterceptor is called twice, so with no supplied interface the null check
        // and the add each use a separate new interceptor, and the first is discarded; if the
        // supplied interface returns null, nothing is added.
        if (getHttpLoggingInterceptor() != null) {
            builder.interceptors().add(getHttpLoggingInterceptor());
        }
        return builder.build();
    }

    private HttpLoggingInterceptor getHttpLoggingInterceptor(){
        HttpLoggingInterceptor httpLoggingInterceptor = null;
        if(mLogInterceptor != null){
            httpLoggingInterceptor = mLogInterceptor.getHttpLogInterceptor();
        }else{
            // BODY level logs request and response lines, headers and bodies.
            httpLoggingInterceptor = new HttpLoggingInterceptor();
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        }

        return httpLoggingInterceptor;
    }
}

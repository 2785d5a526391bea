/*
 * Single-method contract for anything that supplies an OkHttp logging interceptor.
 */
package com.garrizo.sdk.platform.okhttp.log;

import okhttp3.logging.HttpLoggingInterceptor;

public interface HttpLogInterceptorInterface {
    HttpLoggingInterceptor getHttpLogInterceptor();
}

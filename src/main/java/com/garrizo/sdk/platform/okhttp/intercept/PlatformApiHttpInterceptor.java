/*
 * Runs each outgoing request through addHeader before handing it on down the OkHttp chain.
 * addHeader returns the request it receives, so requests go on as they came.
 */
package com.garrizo.sdk.platform.okhttp.intercept;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public abstract class PlatformApiHttpInterceptor extends AbstractHttpInterceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = addHeader(chain.request());

        return chain.proceed(request);
    }

    private Request addHeader(Request request) {
        return request;
    }
}

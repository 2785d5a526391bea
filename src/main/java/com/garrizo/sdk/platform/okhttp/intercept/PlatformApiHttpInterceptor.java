package com.garrizo.sdk.platform.okhttp.intercept;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public abstract class PlatformApiHttpInterceptor extends AbstractHttpInterceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = addHeader(chain.request());

        Response response = null;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            throw e;
        }
        return response;
    }

    private Request addHeader(Request request) {
        return request;
    }
}

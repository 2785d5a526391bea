/*
 * Empty abstract base that adds nothing to OkHttp's Interceptor contract.
 */
package com.garrizo.sdk.platform.okhttp.intercept;

import okhttp3.Interceptor;

public abstract class AbstractHttpInterceptor implements Interceptor {
}

/*
 * Keeps the response given to the constructor in t; subclasses implement createBy to fill
 * themselves from a response.
 */
package com.garrizo.sdk.platform.base;

public abstract class PlatformApiResult<T extends BaseResponse> {

    protected T t;

    public PlatformApiResult(T t) {
        this.t = t;
    }

    public abstract void createBy(T response);
}

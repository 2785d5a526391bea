/*
 * Checked throwable that carries an HTTP status code with its message; getHttpErrorCode returns
 * the code.
 */
package com.garrizo.sdk.platform.retrofit.throwable;

public class HttpError extends Throwable{

    private int mHttpErrorCode;

    public HttpError(int errorCode, String errorMsg) {
        super(errorMsg);
        this.mHttpErrorCode = errorCode;
    }

    public int getHttpErrorCode() {
        return  mHttpErrorCode;
    }
}

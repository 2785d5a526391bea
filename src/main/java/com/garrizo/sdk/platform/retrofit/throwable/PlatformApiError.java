/*
 * Unchecked exception with a fixed message and a platform error code. PlatformObservableWrapper
 * throws it with code -1 when a response reports isSuccess false.
 */
package com.garrizo.sdk.platform.retrofit.throwable;

public class PlatformApiError extends RuntimeException {

    private int mPlatformErrorCode;

    public PlatformApiError(int errorCode) {

        super("PlatformApiError");
        mPlatformErrorCode = errorCode;
    }

    public int getPlatformErrorCode() {
        return  mPlatformErrorCode;
    }

    public String getErrorDescription() {

        String errorDescription = "";

        return errorDescription;
    }
}

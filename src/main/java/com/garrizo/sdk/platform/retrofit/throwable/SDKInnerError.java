/*
 * Checked throwable that carries only a message supplied by the caller.
 */
package com.garrizo.sdk.platform.retrofit.throwable;

public class SDKInnerError extends Throwable{
    public SDKInnerError(String errorMsg) {
        super(errorMsg);
    }
}

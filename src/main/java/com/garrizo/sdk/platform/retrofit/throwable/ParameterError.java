/*
 * Checked throwable created with no message and no cause.
 */
package com.garrizo.sdk.platform.retrofit.throwable;

public class ParameterError extends Throwable {
    public ParameterError() {
        super();
    }
}

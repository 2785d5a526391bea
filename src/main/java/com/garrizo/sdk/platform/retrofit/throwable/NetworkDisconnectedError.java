/*
 * Unchecked exception that always carries the same fixed disconnection message.
 */
package com.garrizo.sdk.platform.retrofit.throwable;

public class NetworkDisconnectedError extends RuntimeException {

    private static final String ERROR_MSG =  "Network is disconnect";

    public NetworkDisconnectedError() {
        super(ERROR_MSG);
    }

}

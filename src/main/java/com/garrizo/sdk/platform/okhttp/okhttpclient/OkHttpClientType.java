/*
 * Lists the client kinds, each tied to a fixed int code (0, 1, 2), so a kind can be passed around
 * as a number and turned back into a constant.
 */
package com.garrizo.sdk.platform.okhttp.okhttpclient;

public enum OkHttpClientType {
    DEFAULT(0), UNSAFE_HTTPS(1), SAFE_HTTPS(2);
    private int type;

    OkHttpClientType(int type) {
        this.type = type;
    }

    public int getTypeValue() {
        return this.type;
    }

    /**
     * Looks the code up one constant at a time, e.g. 1 returns UNSAFE_HTTPS; any code other than
     * 0, 1 or 2 throws IllegalArgumentException.
     */
    public static OkHttpClientType getOkHttpClientType(int type) {

        if (DEFAULT.type == type) {
            return DEFAULT;
        } else if (UNSAFE_HTTPS.type == type) {
            return UNSAFE_HTTPS;
        } else if (SAFE_HTTPS.type == type) {
            return SAFE_HTTPS;
        }
        throw new IllegalArgumentException("Illegal type value");
    }
}

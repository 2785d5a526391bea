/*
 * Scheme prefixes, separator included, that join directly onto PlatformHost names.
 */
package com.garrizo.sdk.constant.url;

public class PlatformProtocol {

    public static final String HTTP = "http://";

    public static final String HTTPS = "https://";
}

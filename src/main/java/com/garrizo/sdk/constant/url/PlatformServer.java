/*
 * Declares an empty public class holding no fields or methods.
 */
package com.garrizo.sdk.constant.url;

public class PlatformServer {
}

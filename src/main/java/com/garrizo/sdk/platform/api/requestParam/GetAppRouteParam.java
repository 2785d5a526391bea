/*
 * Declares an empty class with no fields or methods.
 */
package com.garrizo.sdk.platform.api.requestParam;

public class GetAppRouteParam {
}

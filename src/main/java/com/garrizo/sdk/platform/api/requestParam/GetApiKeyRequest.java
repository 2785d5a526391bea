/*
 * Groups four package-private String fields, DeviceId, DeviceType, Token and Sign, with no
 * accessors.
 */
package com.garrizo.sdk.platform.api.requestParam;

public class GetApiKeyRequest {

    String DeviceId;
    String  DeviceType;
    String  Token;
    String  Sign;
}

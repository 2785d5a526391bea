package com.garrizo.sdk.platform.api.requestParam;

/**
 * The areas (administrative, business, living) of a hotel city.
 */
public class GetHotelEhotSuggestRequest {

    public String cityId;
    public String cityCode;
    public String lang = "cn";
}

/*
 * Holds six public String fields with fixed defaults; hid and hcode start equal, and guid starts
 * empty.
 */
package com.garrizo.sdk.platform.api.requestParam;

public class GetHotelDetailRequest {


    /**
     * hid : 535644
     * hcode : 535644
     * start : 2018-03-12
     * end : 2018-03-13
     * guid :
     * lang : cn
     */

    public String hid = "535644";
    public String hcode = "535644";
    public String start = "2018-03-12";
    public String end = "2018-03-13";
    public String guid = "";
    public String lang = "cn";
}

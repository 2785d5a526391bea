/*
 * Host names without a scheme, each ending in a slash, so a prefix from PlatformProtocol goes
 * before and a path follows directly. TEST_URL equals RELEASE_URL, and the interface, hotel and
 * test hotel hosts share one value.
 */
package com.garrizo.sdk.constant.url;

public class PlatformHost  {

    /**
     * 测试地址
     */
    public static final String TEST_URL = "booking.example/";
    /**
     * 测试 酒店地址
     */
    public static final String TEST_HOTEL_URL = "htl.booking.example/";

    /**
     * 正式地址
     */
    public static final String RELEASE_URL = "booking.example/";


    /**
     * 接口地址
     */
    public static final String INTERFACE_URL = "htl.booking.example/";

    /**
     * 酒店 地址
     */
    public static final String HOTEL_URL = "htl.booking.example/";


    /**
     * 图片静态页面地址
     */
    public static final String STATIC_URL = "static.booking.example/";

}

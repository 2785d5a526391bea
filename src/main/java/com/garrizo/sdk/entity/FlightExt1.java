/*
 * Groups four string lists as package-private fields and declares no methods to reach them.
 */
package com.garrizo.sdk.entity;

import java.util.List;

public class FlightExt1 {

    /**
     * 折扣信息
     */
    List<String> dps;
    /**
     * 承运人信息
     */
    List<String> acs;
    /**
     * 起降地信息
     */
    List<String> aps;
    /**
     * 团队舱位
     */
    List<String> cts;
}

/*
 * Serializable public-field record of one flight scheme: summary times, duration and average
 * price, its routes in routeLst and its fare options as StopCityInfo entries in fareLst.
 */
package com.garrizo.sdk.entity.inter_flight;

import java.io.Serializable;
import java.util.List;

public class SchemeInfo implements Serializable{
    public String jnId;
    public String stopCity;
    public int stopTimes;
    public String airline;
    public float depTime;
    public float arrTime;
    public float duration;
    public float avgprice;
    public long routeIndex;
    public List<RouteInfo> routeLst;
    public List<StopCityInfo> fareLst;
}

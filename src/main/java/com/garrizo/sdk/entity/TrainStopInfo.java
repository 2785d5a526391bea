/*
 * Read-only record of one stop, holding station number, name, times and distance as strings with
 * getters only. Nothing converts them, so numeric use needs parsing by the caller.
 */
package com.garrizo.sdk.entity;

/**
 * 车次途经站点信息
 */
public class TrainStopInfo {

    String stationno;
    String name;
    String arrtime;
    String starttime;
    String interval;
    String distance;
    String costtime;

    public String getStationno() {
        return stationno;
    }

    public String getName() {
        return name;
    }

    public String getArrtime() {
        return arrtime;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getInterval() {
        return interval;
    }

    public String getDistance() {
        return distance;
    }

    public String getCosttime() {
        return costtime;
    }
}

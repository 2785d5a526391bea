/*
 * Read-only record of one train run with its list of SeatInfo entries. Every field is a string
 * exposed by a getter and none has a setter, so instances are filled through package access or
 * reflection-based mapping. Both classes are Serializable, so the seat list serializes with it
 * when the list's own class is serializable.
 */
package com.garrizo.sdk.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 车票基本信息 包括座位信息
 */
public class TrainInfo implements Serializable{

    String trainCode;
    String trainNo;
    String from;
    String to;
    String start;
    String end;
    String sdate;
    String edate;
    String sTime;
    String eTime;
    String duration;
    String lishi;
    String trainType;
    String ddiff;

    List<SeatInfo> seatInfo;                //座位列表

    public String getTrainType() {
        return trainType;
    }

    public String getTrainCode() {
        return trainCode;
    }

    public String getTrainNo() {
        return trainNo;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    public String getSdate() {
        return sdate;
    }

    public String getEdate() {
        return edate;
    }

    public String getsTime() {
        return sTime;
    }

    public String geteTime() {
        return eTime;
    }

    public String getDuration() {
        return duration;
    }

    public String getLishi() {
        return lishi;
    }

    public String getDdiff() {
        return ddiff;
    }

    /**
     * Returns the stored list itself, null if never filled; changes made to it change this object.
     */
    public List<SeatInfo> getSeatInfo() {
        return seatInfo;
    }
}

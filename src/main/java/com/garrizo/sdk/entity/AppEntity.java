/*
 * Holds one business trip application: cost type, reason, start and end dates, places, means of
 * travel, day count, memo and the list of travellers. Every field is public and also has a plain
 * getter and setter, so reading the field and calling its getter give the same value. Nothing here
 * checks or links the fields; the day count is stored as given and is not computed from the two
 * dates.
 */
package com.garrizo.sdk.entity;

import java.util.List;

public class AppEntity {
    public String CostType;//费用性质
    public String Reason;//出差事由
    /**
     * Dates are kept as raw strings; no format is parsed or enforced here.
     */
    public String SDate;//出差开始时间
    public String EDate;//出差结束时间
    public String Destination;//目的地
    public String Transportation;//交通方式
    public String Departure;//出发地
    public int Days;//出差天数
    public String Memo;//出差事由详情
    public List<Triper> Tripers;//出差人

    public String getCostType() {
        return CostType;
    }

    public void setCostType(String costType) {
        CostType = costType;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public String getSDate() {
        return SDate;
    }

    public void setSDate(String SDate) {
        this.SDate = SDate;
    }

    public String getEDate() {
        return EDate;
    }

    public void setEDate(String EDate) {
        this.EDate = EDate;
    }

    public String getDestination() {
        return Destination;
    }

    public void setDestination(String destination) {
        Destination = destination;
    }

    public String getTransportation() {
        return Transportation;
    }

    public void setTransportation(String transportation) {
        Transportation = transportation;
    }

    public String getDeparture() {
        return Departure;
    }

    public void setDeparture(String departure) {
        Departure = departure;
    }

    public int getDays() {
        return Days;
    }

    public void setDays(int days) {
        Days = days;
    }

    public String getMemo() {
        return Memo;
    }

    public void setMemo(String memo) {
        Memo = memo;
    }

    public List<Triper> getTripers() {
        return Tripers;
    }

    /**
     * Stores the caller's list itself, so later changes to it show through getTripers; null is
     * accepted.
     */
    public void setTripers(List<Triper> tripers) {
        Tripers = tripers;
    }
}

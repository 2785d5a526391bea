/*
 * Holds one set of change and refund terms for a seat as a mutable bean. Each field starts with a
 * preset value and has a plain getter and setter that read or write it with no checks or
 * conversion. Value fields sit beside boolean Specified flags that are stored independently.
 * Writing a value never changes its flag, so a caller that wants both must set both.
 */
package com.garrizo.sdk.entity;

/**
 * Fields are package-private, so code in com.garrizo.sdk.entity can read or write them directly
 * and skip the accessors.
 */
public class PolicyEntity {
    /**
     * A new instance is already filled: airline code, seat code, seat id, and every percent and
     * time point have preset values, and most flags start true. A caller that sets only some
     * fields keeps the rest as preset.
     */
    String airlineCode="CZ";
    /**
     * No value field in this class matches this flag; it starts false and only its own getter and
     * setter touch it, as with the other advance flags below.
     */
    boolean changePercentAdvanceSpecified=false;
    /**
     * Preset to 5 while changePercentBefore is 0. As doubles they keep fractions, and no setter
     * bounds them, so negative or over-100 values are stored as given.
     */
    double changePercentAfter=5;
    /**
     * Starts true to match the preset value. setChangePercentAfter leaves it alone, so marking the
     * value absent needs setChangePercentAfterSpecified(false) as a separate call.
     */
    boolean changePercentAfterSpecified=true;
    double changePercentBefore=0;
    boolean changePercentBeforeSpecified=true;
    /**
     * Starts as empty text rather than null, as do modifyStipulate and refundStipulate. The setter
     * accepts null, after which the getter returns null.
     */
    String changeStipulate="";
    /**
     * Whole-number time point preset to 2, as refundTimePoint is; both carry their own Specified
     * flags, preset true.
     */
    int changeTimePoint=2;
    boolean changeTimePointSpecified=true;
    boolean changeTimePointAdvanceSpecified=false;
    /**
     * Typed Object and null by default. The setter stores any object and the getter returns that
     * same reference with no copy or type check, so callers must cast.
     */
    Object modifiedAt=null;


    String modifyStipulate="";
    /**
     * Preset to a fixed percent-escaped string; getParam1 returns it exactly as stored and nothing
     * in this class unescapes it.
     */
    String param1="%E5%85%8D%E8%B4%B9%E6%89%98%E8%BF%90%E8%A1%8C%E6%9D%8E%E9%A2%9D20KG%EF%BC%9B%E9%9A%8F%E8%BA%AB%E8%A1%8C%E6%9D%8E%E9%A2%9D5KG";
    /**
     * param2 to param4 are untyped like modifiedAt and start null.
     */
    Object param2=null;
    Object param3=null;
    Object param4=null;
    boolean refundPercentAdvanceSpecified=false;
    /**
     * Preset to 15 while refundPercentBefore is 5, each with its flag true; like the change
     * percents, these are unchecked doubles.
     */
    double refundPercentAfter=15;
    boolean refundPercentAfterSpecified=true;
    double refundPercentBefore=5;
    boolean refundPercentBeforeSpecified=true;
    String refundStipulate="";
    int refundTimePoint=2;
    boolean refundTimePointSpecified=true;
    boolean refundTimePointAadvanceSpecified=false;
    /**
     * Held as text preset to "0", so "0" and "00" are distinct values here.
     */
    String routType="0";

    String seatCode="W";
    /**
     * A long, so ids past int range fit; preset to 1750013 with seatIdSpecified true, beside
     * seatType preset to 1.
     */
    long seatId=1750013;
    boolean seatIdSpecified=true;
    int seatType=1;
    boolean seatTypeSpecified=true;
    /**
     * Numeric-looking text kept as a string, preset to "13"; suitableAirline starts empty.
     */
    String serviceLevel="13";
    String suitableAirline="";

    public String getAirlineCode() {
        return airlineCode;
    }

    public void setAirlineCode(String airlineCode) {
        this.airlineCode = airlineCode;
    }

    public boolean isChangePercentAdvanceSpecified() {
        return changePercentAdvanceSpecified;
    }

    public void setChangePercentAdvanceSpecified(boolean changePercentAdvanceSpecified) {
        this.changePercentAdvanceSpecified = changePercentAdvanceSpecified;
    }

    public double getChangePercentAfter() {
        return changePercentAfter;
    }

    public void setChangePercentAfter(double changePercentAfter) {
        this.changePercentAfter = changePercentAfter;
    }

    public boolean isChangePercentAfterSpecified() {
        return changePercentAfterSpecified;
    }

    public void setChangePercentAfterSpecified(boolean changePercentAfterSpecified) {
        this.changePercentAfterSpecified = changePercentAfterSpecified;
    }

    public double getChangePercentBefore() {
        return changePercentBefore;
    }

    public void setChangePercentBefore(double changePercentBefore) {
        this.changePercentBefore = changePercentBefore;
    }

    public boolean isChangePercentBeforeSpecified() {
        return changePercentBeforeSpecified;
    }

    public void setChangePercentBeforeSpecified(boolean changePercentBeforeSpecified) {
        this.changePercentBeforeSpecified = changePercentBeforeSpecified;
    }

    public String getChangeStipulate() {
        return changeStipulate;
    }

    public void setChangeStipulate(String changeStipulate) {
        this.changeStipulate = changeStipulate;
    }

    public int getChangeTimePoint() {
        return changeTimePoint;
    }

    public void setChangeTimePoint(int changeTimePoint) {
        this.changeTimePoint = changeTimePoint;
    }

    public boolean isChangeTimePointSpecified() {
        return changeTimePointSpecified;
    }

    public void setChangeTimePointSpecified(boolean changeTimePointSpecified) {
        this.changeTimePointSpecified = changeTimePointSpecified;
    }

    public boolean isChangeTimePointAdvanceSpecified() {
        return changeTimePointAdvanceSpecified;
    }

    public void setChangeTimePointAdvanceSpecified(boolean changeTimePointAdvanceSpecified) {
        this.changeTimePointAdvanceSpecified = changeTimePointAdvanceSpecified;
    }

    public Object getModifiedAt() {
        return modifiedAt;
    }

    public void setModifiedAt(Object modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    public String getModifyStipulate() {
        return modifyStipulate;
    }

    public void setModifyStipulate(String modifyStipulate) {
        this.modifyStipulate = modifyStipulate;
    }

    public String getParam1() {
        return param1;
    }

    public void setParam1(String param1) {
        this.param1 = param1;
    }

    public Object getParam2() {
        return param2;
    }

    public void setParam2(Object param2) {
        this.param2 = param2;
    }

    public Object getParam3() {
        return param3;
    }

    public void setParam3(Object param3) {
        this.param3 = param3;
    }

    public Object getParam4() {
        return param4;
    }

    public void setParam4(Object param4) {
        this.param4 = param4;
    }

    public boolean isRefundPercentAdvanceSpecified() {
        return refundPercentAdvanceSpecified;
    }

    public void setRefundPercentAdvanceSpecified(boolean refundPercentAdvanceSpecified) {
        this.refundPercentAdvanceSpecified = refundPercentAdvanceSpecified;
    }

    public double getRefundPercentAfter() {
        return refundPercentAfter;
    }

    public void setRefundPercentAfter(double refundPercentAfter) {
        this.refundPercentAfter = refundPercentAfter;
    }

    public boolean isRefundPercentAfterSpecified() {
        return refundPercentAfterSpecified;
    }

    public void setRefundPercentAfterSpecified(boolean refundPercentAfterSpecified) {
        this.refundPercentAfterSpecified = refundPercentAfterSpecified;
    }

    public double getRefundPercentBefore() {
        return refundPercentBefore;
    }

    public void setRefundPercentBefore(double refundPercentBefore) {
        this.refundPercentBefore = refundPercentBefore;
    }

    public boolean isRefundPercentBeforeSpecified() {
        return refundPercentBeforeSpecified;
    }

    public void setRefundPercentBeforeSpecified(boolean refundPercentBeforeSpecified) {
        this.refundPercentBeforeSpecified = refundPercentBeforeSpecified;
    }

    public String getRefundStipulate() {
        return refundStipulate;
    }

    public void setRefundStipulate(String refundStipulate) {
        this.refundStipulate = refundStipulate;
    }

    public int getRefundTimePoint() {
        return refundTimePoint;
    }

    public void setRefundTimePoint(int refundTimePoint) {
        this.refundTimePoint = refundTimePoint;
    }

    public boolean isRefundTimePointSpecified() {
        return refundTimePointSpecified;
    }

    public void setRefundTimePointSpecified(boolean refundTimePointSpecified) {
        this.refundTimePointSpecified = refundTimePointSpecified;
    }

    public boolean isRefundTimePointAadvanceSpecified() {
        return refundTimePointAadvanceSpecified;
    }

    public void setRefundTimePointAadvanceSpecified(boolean refundTimePointAadvanceSpecified) {
        this.refundTimePointAadvanceSpecified = refundTimePointAadvanceSpecified;
    }

    public String getRoutType() {
        return routType;
    }

    public void setRoutType(String routType) {
        this.routType = routType;
    }

    public String getSeatCode() {
        return seatCode;
    }

    public void setSeatCode(String seatCode) {
        this.seatCode = seatCode;
    }

    public long getSeatId() {
        return seatId;
    }

    public void setSeatId(long seatId) {
        this.seatId = seatId;
    }

    public boolean isSeatIdSpecified() {
        return seatIdSpecified;
    }

    public void setSeatIdSpecified(boolean seatIdSpecified) {
        this.seatIdSpecified = seatIdSpecified;
    }

    public int getSeatType() {
        return seatType;
    }

    public void setSeatType(int seatType) {
        this.seatType = seatType;
    }

    public boolean isSeatTypeSpecified() {
        return seatTypeSpecified;
    }

    public void setSeatTypeSpecified(boolean seatTypeSpecified) {
        this.seatTypeSpecified = seatTypeSpecified;
    }

    public String getServiceLevel() {
        return serviceLevel;
    }

    public void setServiceLevel(String serviceLevel) {
        this.serviceLevel = serviceLevel;
    }

    public String getSuitableAirline() {
        return suitableAirline;
    }

    public void setSuitableAirline(String suitableAirline) {
        this.suitableAirline = suitableAirline;
    }
}

/*
 * Serializable fare option as listed in SchemeInfo.fareLst: average, discount and settlement
 * prices, one PriceInfo each for adult, child and infant, baggage and service terms, and a
 * ClassInfo list. Only avgTax, fareId and solutionId are public; the rest are package-private with
 * no accessors.
 */
package com.garrizo.sdk.entity.inter_flight;

import java.io.Serializable;
import java.util.List;

public class StopCityInfo implements Serializable{
    float avgPrice;
    PriceInfo adultPrice;
    PriceInfo childPrice;
    PriceInfo infPrice;
    String cabin;
    float disPrice;
    float settlePrice;
    public float avgTax;
    String isNeedVerify;
    String ticketingCarrier;
    String productType;
    FreeBagAllow freeBaggageAllowance;
    String baggagesRemark;
    String refundServiceTime;
    String changeServiceTime;
    String ticketServiceTime;
    String seats;
    String workingTime;
    String ticketType;
    String platform;
    String cabinTags;
    String policyJson;
    public String fareId;
    List<ClassInfo> classInfo;
    String guid;
    String isNeedSwitchPnr;
    public String solutionId;
    String reimbursementVoucher;
    String fareSource;

}

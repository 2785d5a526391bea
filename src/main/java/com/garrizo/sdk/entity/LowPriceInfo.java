/*
 * Holds the cheapest fare found for one route and date: cities, date, flight number, airline,
 * discount text and a float lowest price. Every field has a getter, but only LowestPrice can be
 * changed through a setter.
 */
package com.garrizo.sdk.entity;

public class LowPriceInfo {
    String DepartCity;//出发
    String ArrvieCity;//到达
    String DepartDate;//出发时间
    String Flight;//航班号
    String AirLine;//航空公司名
    String Rate;//折扣
    float LowestPrice;//最低价

    public String getDepartCity() {
        return DepartCity;
    }

    public String getArrvieCity() {
        return ArrvieCity;
    }

    public String getDepartDate() {
        return DepartDate;
    }

    public float getLowestPrice() {
        return LowestPrice;
    }

    public String getRate() {
        return Rate;
    }

    public String getFlight() {
        return Flight;
    }

    public String getAirLine() {
        return AirLine;
    }

    public void setLowestPrice(float lowestPrice) {
        LowestPrice = lowestPrice;
    }
}

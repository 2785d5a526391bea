/*
 * Holds five text values with getters only; price and num stay strings, so callers parse them, and
 * Serializable allows Java serialization.
 */
package com.garrizo.sdk.entity;

import java.io.Serializable;

/**
 * 车票座位信息
 */
public class SeatInfo implements Serializable {

    String seat;
    String code;
    String price;
    String num;
    String pstr;

    public String getSeat() {
        return seat;
    }

    public String getCode() {
        return code;
    }

    public String getPrice() {
        return price;
    }

    public String getNum() {
        return num;
    }

    public String getPstr() {
        return pstr;
    }
}

/*
 * Hotel list query kept as public fields with defaults. Only stars and page have setters, so every
 * other field is assigned directly. Being Serializable, each field's type must stay serializable
 * for the object to travel as an Intent extra.
 */
package com.garrizo.sdk.platform.api.requestParam;

import java.io.Serializable;

/**
 * The hotel search: city, stay, area or name, star level and page. Passed between the hotel
 * screens as a Serializable extra.
 */
public class GetHotelListRequest implements Serializable {

    public String city;
    public String cityCode;
    public String cityName;
    public String start;
    public String end;
    /**
     * These optional filters default to empty text rather than null, so their getters never return
     * null unless a caller assigns it.
     */
    public String ishot = "";
    public String type = "";
    public String pId = "";
    public String hnm = "";
    /**
     * The coordinates and radius stay 0 unless assigned.
     */
    public float lat;
    public float lng;
    public float radius;
    public String isstar = "";
    /**
     * stars and page are the only fields changed through setters; stars starts at "1".
     */
    public String stars = "1";
    public String obt = "";
    public String otp = "";
    /**
     * page starts at 1 and psize asks for 20 results per page. Moving to another page goes through
     * setPage, with the rest of the query kept.
     */
    public int page = 1;
    public int psize = 20;
    public String guid = "";
    public String lang = "cn";

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    public String getIshot() {
        return ishot;
    }

    public String getType() {
        return type;
    }

    public String getpId() {
        return pId;
    }

    public String getHnm() {
        return hnm;
    }

    public float getLat() {
        return lat;
    }

    public float getLng() {
        return lng;
    }

    public float getRadius() {
        return radius;
    }

    public String getIsstar() {
        return isstar;
    }

    public String getStars() {
        return stars;
    }

    public void setStars(String stars) {
        this.stars = stars;
    }

    public String getObt() {
        return obt;
    }

    public String getOtp() {
        return otp;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPsize() {
        return psize;
    }

    public String getGuid() {
        return guid;
    }

    public String getLang() {
        return lang;
    }
}

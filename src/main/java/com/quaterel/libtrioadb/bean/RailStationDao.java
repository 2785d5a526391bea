/*
 * Realm-persisted rail station record keyed by StationId, holding country, two name forms, station
 * code, city, province and two further station strings, all read and written through plain
 * accessors; toString lists every field for logs.
 */
package com.quaterel.libtrioadb.bean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 车站
 */

public class RailStationDao extends RealmObject {
    /**
     * Country, City and Province are plain strings, not links to CityDao, so nothing keeps them
     * consistent with stored cities.
     */
    String Country;

    String StationName;

    String StationEnName;

    String StationCode;

    String City;

    String Province;

    /**
     * Uniqueness is enforced only on StationId, not StationCode, so two stations may share the
     * same StationCode value.
     */
    @PrimaryKey
    String StationId;

    String Station;

    String StationSA;

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public String getStationName() {
        return StationName;
    }

    public void setStationName(String stationName) {
        StationName = stationName;
    }

    public String getStationEnName() {
        return StationEnName;
    }

    public void setStationEnName(String stationEnName) {
        StationEnName = stationEnName;
    }

    public String getStationCode() {
        return StationCode;
    }

    public void setStationCode(String stationCode) {
        StationCode = stationCode;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public String getStationId() {
        return StationId;
    }

    public void setStationId(String stationId) {
        StationId = stationId;
    }

    public String getStation() {
        return Station;
    }

    public void setStation(String station) {
        Station = station;
    }

    public String getStationSA() {
        return StationSA;
    }

    public void setStationSA(String stationSA) {
        StationSA = stationSA;
    }

    @Override
    public String toString() {
        // Fields print in declaration order with ", " between them and no trailing separator, e.g.
        // {Country : A, StationName : B, ..., StationSA : I}.
        StringBuilder builder = new StringBuilder()
                .append("{")
                .append("Country : ").append(Country).append(", ")
                .append("StationName : ").append(StationName).append(", ")
                .append("StationEnName : ").append(StationEnName).append(", ")
                .append("StationCode : ").append(StationCode).append(", ")
                .append("City : ").append(City).append(", ")
                .append("Province : ").append(Province).append(", ")
                .append("StationId : ").append(StationId).append(", ")
                .append("Station : ").append(Station).append(", ")
                .append("StationSA : ").append(StationSA).append("}");
        return builder.toString();
    }
}

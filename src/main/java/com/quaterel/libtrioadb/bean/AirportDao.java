/*
 * Realm-persisted airport record keyed by its code and paired with a city string, with a toString
 * that prints both for logging.
 */
package com.quaterel.libtrioadb.bean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class AirportDao extends RealmObject {

    /**
     * As the Realm primary key, each stored airport needs a distinct code.
     */
    @PrimaryKey
    String AirportCode;

    String City;

    public String getAirportCode() {
        return AirportCode;
    }

    public void setAirportCode(String airportCode) {
        AirportCode = airportCode;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    @Override
    public String toString() {
        // The output keeps a trailing ", " before the closing brace, e.g. {AirportCode : X, City :
        // Y, }.
        StringBuilder builder = new StringBuilder()
                .append("{")
                .append("AirportCode : ").append(AirportCode).append(", ")
                .append("City : ").append(City).append(", ")
                .append("}");
        return builder.toString();
    }
}

/*
 * Serializable holder of an airport pair with class and cabin strings; fields are package-private
 * with no accessors.
 */
package com.garrizo.sdk.entity.inter_flight;

import java.io.Serializable;

public class ClassInfo implements Serializable{
    String depAirport;
    String arriveAirport;
    String physicalClass;
    String cabin;
    String physicalClassName;
}

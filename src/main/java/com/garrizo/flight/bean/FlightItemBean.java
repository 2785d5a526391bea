/*
 * Declares a public class with no fields or methods, so it carries no data.
 */
package com.garrizo.flight.bean;

public class FlightItemBean {
}

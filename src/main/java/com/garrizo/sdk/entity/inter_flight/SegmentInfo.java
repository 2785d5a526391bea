/*
 * Serializable public-field record of one flight segment as held in RouteInfo.segmentLst, with
 * departure and arrival dates and times as strings, terminals, booking code, equipment, seat
 * availability, a codeShare flag and separate opFltNo and opFltAirline fields, all with no
 * accessors.
 */
package com.garrizo.sdk.entity.inter_flight;

import java.io.Serializable;

public class SegmentInfo implements Serializable{
    public long segmentId;
    public String departure;
    public String arrival;
    public String strDepartureDate;
    public String strDepartureTime;
    public String strArrivalDate;
    public String strArrivalTime;
    public String airline;
    public String flightNum;
    public String departureTerminal;
    public String arrivalTerminal;
    public long opFltNo;
    public String opFltAirline;
    public String departureDate;
    public String arrivalDate;
    public String bookingCode;
    public String stayTime;
    public String duration;
    public int flightTime;
    public String equipment;
    public boolean codeShare;
    public int availabilityCount;
    public String stopover;
    public long routeId;

}

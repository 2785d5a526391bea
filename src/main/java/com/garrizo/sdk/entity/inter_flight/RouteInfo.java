/*
 * Serializable public-field record of one route inside SchemeInfo.routeLst, carrying route-level
 * times, cities, transfer data and identifiers, with its SegmentInfo legs in segmentLst.
 */
package com.garrizo.sdk.entity.inter_flight;

import java.io.Serializable;
import java.util.List;

public class RouteInfo implements Serializable{
    public String arrival;
    public String departure;
    public String departureDate;
    public String arrivalDate;
    public long journeyTime;//飞行时间
    public long flightId;
    public String flightNum;
    public String stopover;
    public String stopCity;
    public String transferCity;
    public int transferCount;
    public String airline;
    public long flightTime;
    public long routeNo;
    public String departureTerminal;
    public String arrivalTerminal;
    public String sid;
    public int isMulti;
    public String transferTime;
    public String solutionId;
    public String solutionKey;
    public String duration;
    /**
     * Date and time are also kept as separate strings beside the combined departureDate and
     * arrivalDate fields, and nothing here keeps the two forms in step.
     */
    public String strDepartureTime;
    public String strArrivalTime;
    public String strDepartureDate;
    public String strArrivalDate;

    /**
     * No initializer or constructor creates this list, so it stays null until assigned.
     */
    public List<SegmentInfo> segmentLst;
    public String lastTktTime;

}

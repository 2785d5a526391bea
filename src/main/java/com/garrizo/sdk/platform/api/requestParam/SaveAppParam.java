/*
 * Stores one trip application's values in static fields, so every caller reads and overwrites the
 * same single copy.
 */
package com.garrizo.sdk.platform.api.requestParam;

import com.garrizo.sdk.entity.Triper;

import java.util.List;

public class SaveAppParam {
    public static String Departure;
    public static String Destination;
    public static String Reason;
    public static String SDate;
    public static String EDate;
    public static int Days;
    public static String Transportation;
    /**
     * Empty rather than null before anything is assigned.
     */
    public static String CostType="";
    public static String Memo;
    public static List<Triper> Tripers;
}

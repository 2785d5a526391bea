/*
 * Extracts the five characters ending three before a time string's end.
 */
package com.garrizo.flight.util;

public class Utils {

    public static String getDate(String time) {
        return time.substring(time.length() - 8, time.length() - 3);
    }
}

/*
 * Holds one shared, mutable static string, empty until something assigns it.
 */
package com.garrizo.util;

public class StringUtil {
    public static String json = "";
}

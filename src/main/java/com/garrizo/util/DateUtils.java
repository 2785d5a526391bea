/*
 * Converts between millisecond timestamps, formatted strings and whole-day counts, using
 * SimpleDateFormat with the default time zone and the pattern constants declared here. Parse
 * errors are printed rather than thrown. Each method then returns a fallback value instead: null,
 * -1 or 0, depending on the method.
 */
package com.garrizo.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    /**
     * The value goes through the yyyy-MM-dd HH:mm:ss pattern and back, so the returned Date loses
     * sub-second precision: 1500 ms past a second comes back as that whole second.
     */
    public static Date transForDate(long date) {
        SimpleDateFormat format = new SimpleDateFormat(FORMAT_ALL);

        Date d = null;

        try {
            String dateStr = format.format(date);
            d = format.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    public static String transForString(long date) {
        String pattern = "MM-dd";
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        String dateStr = format.format(date);
        return dateStr;
    }

    public static String transForString(long date, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        String dateStr = format.format(date);
        return dateStr;
    }

    public static long transfromToTimestamp(String dateStr, String pattern){
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        try {
            long timestamp = format.parse(dateStr).getTime();
            System.out.println("2016-08-03: "+timestamp);
            return timestamp;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static final String FORMAT_MD_YYYY_MM_DD = "yyyy-MM-dd";
    public static final String FORMAT_MD = "MM-dd";
    public static final String FORMAT_MD_MM_DD_E = "MM-dd E";
    public static final String FORMAT_Hm = "HH:mm";
    public static final String FORMAT_ALL = "yyyy-MM-dd HH:mm:ss";


    /**
     * Both strings must be yyyy-MM-dd. The result is the whole days between them, at least 1 when
     * end is not before start, and 0 when end is earlier or either string fails to parse.
     */
    public static int calDiffDays(String start, String end) {

        SimpleDateFormat fmtDate = new SimpleDateFormat("yyyy-MM-dd");
        Date dateEarlier = null;
        Date dateLater = null;
        try {
            dateEarlier = fmtDate.parse(start);
            dateLater = fmtDate.parse(end);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }

        long l1 = dateEarlier.getTime();
        long l2 = dateLater.getTime();

        if (l1 > l2) {

            return 0;
        }


        // For example, 36 hours apart gives 1.5, which is truncated to 1; 5 hours apart gives
        // about 0.2, which truncates to 0 and is then raised to 1.
        float diffDays = (float) (l2 - l1) / (1000 * 60 * 60 * 24);

        // Less than a full day still counts as one day
        int roundup = (int) diffDays;
        if (roundup == 0) {
            diffDays = 1;
        } else {
            diffDays = roundup;
        }
        return (int) diffDays;
    }


    public static float floatOne(float diffDays) {

        // Rounds to one decimal place: 2.36 times 10 is 23.6, which rounds to 24 and divides back
        // to 2.4.
        float roundup = (float) Math.round(diffDays * 10) / 10;


        return roundup;
    }


    /**
     * Gives the same day count as the string form, but works directly on millisecond timestamps,
     * so there is no parse failure case.
     */
    public static int calDiffDays(long l1, long l2) {


        if (l1 > l2) {

            return 0;
        }


        float diffDays = (float) (l2 - l1) / (1000 * 60 * 60 * 24);

        int roundup = (int) diffDays;
        if (roundup == 0) {
            diffDays = 1;
        } else {
            diffDays = roundup;
        }
        return (int) diffDays;
    }

}

/*
 * Turns strings that carry a millisecond count between parentheses into formatted date text, and
 * shifts a yyyy-MM-dd date by whole days. Each method builds its own SimpleDateFormat, so results
 * follow the default time zone and locale, and no formatter is shared between calls.
 */
package com.garrizo.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    // Takes the millisecond value between "(" and ")" and formats it with the given pattern
    public static String formatDate(String dateType, String str){

        String time = "";
        int index1 = dateType.indexOf("(");
        int index2 = dateType.indexOf(")");
        Date dt1=new Date();
        dt1.setTime(Long.valueOf(dateType.substring(index1 + 1, index2)));
        SimpleDateFormat format = new SimpleDateFormat(str);
        time = format.format(dt1);
        return time;
    }

    /**
     * Same as the two-argument form with the yyyy-MM-dd pattern, except that null or empty input
     * returns an empty string before any index lookup or number parsing.
     */
    public static String formatDate(String dateType){
        if(TextUtils.isEmpty(dateType)){
            return "";
        }
        String time = "";
        int index1 = dateType.indexOf("(");
        int index2 = dateType.indexOf(")");
        Date dt1=new Date();
        dt1.setTime(Long.valueOf(dateType.substring(index1 + 1, index2)));
        SimpleDateFormat format = new SimpleDateFormat(DateUtils.FORMAT_MD_YYYY_MM_DD);
        time = format.format(dt1);
        return time;
    }

    public static String formatDateWithHourAndMin(String dateType){
        String time = "";
        int index1 = dateType.indexOf("(");
        int index2 = dateType.indexOf(")");
        Date dt1=new Date();
        dt1.setTime(Long.valueOf(dateType.substring(index1 + 1, index2)));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        time = format.format(dt1);
        return time;
    }

    public static String getDate(String date, int days){
        long time = DateUtils.transfromToTimestamp(date, DateUtils.FORMAT_MD_YYYY_MM_DD);
        // The 24L makes the product a long, so large day counts don't overflow int: 30 days is
        // 2,592,000,000 ms, which is above the int maximum.
        time = time + days * 24L * 60 * 60 * 1000;
        Date newDate = new Date(time);
        return new SimpleDateFormat(DateUtils.FORMAT_MD_YYYY_MM_DD).format(newDate);
    }
}

/*
 * Converts between date strings and Date objects and counts calendar days between two dates.
 * isValid tries four patterns in turn, and getStrDate relies on it to decide whether to trim a
 * string to its first ten characters. getDate parses one fixed pattern and falls back to the
 * current time. getGapCount compares two dates at their local midnights. Every formatter uses the
 * device's default locale and time zone.
 */
package com.android.jingyun.insurance.utils;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public static boolean isValid(String d) {
        DateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        DateFormat formatter2 = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.getDefault());
        DateFormat formatter3 = new SimpleDateFormat("yyyy/MM/dd hh:mm:ss", Locale.getDefault());
        DateFormat formatter4 = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
        // Only the first pattern is strict; the other three keep the default lenient parsing.
        // parse also accepts text that continues after a matching prefix.
        formatter1.setLenient(false);
        try {
            formatter1.parse(d);
            return true;
        } catch (ParseException e) {
            LogUtil.logW("not yyyy-MM-dd");
            try {
                formatter2.parse(d);
                return true;
            } catch (ParseException e1) {
                LogUtil.logW("not yyyy-MM-dd hh:mm:ss");
                try {
                    formatter3.parse(d);
                    return true;
                } catch (ParseException e2) {
                    LogUtil.logW("not yyyy/MM/dd hh:mm:ss");
                    try {
                        formatter4.parse(d);
                        return true;
                    } catch (ParseException e3) {
                        LogUtil.logW("not yyyy/MM/dd");
                        return false;
                    }
                }
            }
        }
    }

    /**
     * Returns the date part of a date-time string (2017-09-27 10:24:51 => 2017-09-27)
     */
    public static String getStrDate(String strTime) {

        if (TextUtils.isEmpty(strTime)) {
            return strTime;
        }

        // A string that matches no pattern comes back unchanged rather than cut.
        if (!isValid(strTime)) {
            return strTime;
        }

        // For example, "2017-09-27 10:24:51" passes the first pattern and becomes "2017-09-27"; a
        // string of ten or fewer characters is returned whole.
        if (strTime.length() > 10) {
            strTime = strTime.substring(0, 10);
        }
        return strTime;
    }

    public static String getStrDate(Date date) {

        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return formatter.format(date);
    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" string; falls back to the current date.
     */
    public static Date getDate(String strTime) {

        if (TextUtils.isEmpty(strTime)) {
            return new Date();
        }

        // The HH here is the 24-hour field, and any failure returns the current time, which the
        // caller cannot tell apart from a real result.
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            return formatter.parse(strTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return new Date();
    }

    /**
     * Returns the number of calendar days from startDate to endDate, negative when endDate is
     * earlier, ignoring the time of day.
     */
    public static int getGapCount(Date startDate, Date endDate) {
        Calendar fromCalendar = Calendar.getInstance();
        fromCalendar.setTime(startDate);
        fromCalendar.set(Calendar.HOUR_OF_DAY, 0);
        fromCalendar.set(Calendar.MINUTE, 0);
        fromCalendar.set(Calendar.SECOND, 0);
        fromCalendar.set(Calendar.MILLISECOND, 0);

        Calendar toCalendar = Calendar.getInstance();
        toCalendar.setTime(endDate);
        toCalendar.set(Calendar.HOUR_OF_DAY, 0);
        toCalendar.set(Calendar.MINUTE, 0);
        toCalendar.set(Calendar.SECOND, 0);
        toCalendar.set(Calendar.MILLISECOND, 0);

        // Rounding instead of truncating absorbs days of 23 or 25 hours at daylight-saving
        // changes. For example, 2017-09-27 10:24 to 2017-09-29 01:00 gives midnights 48 hours
        // apart, so the result is 2.
        return (int) Math.round((toCalendar.getTime().getTime() - fromCalendar.getTime().getTime()) / (1000d * 60 * 60 * 24));
    }

}

/*
 * Static helpers that format amounts, dates and times, shorten long strings and mask card-style
 * numbers. The date methods create a new SimpleDateFormat on each call, which uses the device's
 * default time zone and locale, while HOUR_MINUTE_FORMAT is one shared instance.
 */
package com.selverix.util;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class FormatUtils {

    public static final SimpleDateFormat HOUR_MINUTE_FORMAT = new SimpleDateFormat("HH:mm");

    public static String formatAmount(String s) {

        DecimalFormat df = new DecimalFormat("0.00");
        // parseDouble throws NumberFormatException on non-numeric text. Example: "3.5" becomes
        // "3.50".
        double money = Double.parseDouble(s);
        String str = df.format(money);
        return str;
    }

    public static String getDateAfterDays(int days) {
        SimpleDateFormat local = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(new Date().getTime());
        // days may be negative to go back in time, and Calendar carries over month and year
        // boundaries.
        cal.add(Calendar.DATE, days);
        return local.format(new Date(cal.getTimeInMillis()));
    }

    public static String abbreviate(String s, int maxWidth, int offset) {

        // Strings of 12 or more characters keep their first 9 and last 3 characters around "...";
        // for example "123456789012" becomes "123456789...012". Shorter strings are returned
        // unchanged.
        if (s.length() >= 12) {
            String s1 = s.substring(0, 9);
            String s2 = s.substring(s.length() - 3, s.length());
            s = s1 + "...";
            s = s + s2;
        }

        return s;
    }

    public static String formatDate(Date date, String format) {
        SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat(format);
        return localSimpleDateFormat.format(date);
    }

    public static String formatMonthDay(long time) {
        String pattern = "MM-dd";
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        return format.format(cal.getTime());
    }

    /**
     * Parses to local midnight of the given day. An unparseable string is logged and yields 0,
     * which cannot be told apart from the epoch.
     */
    public static long parseDateToMillis(String s) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        long t = 0;
        try {
            t = sdf.parse(s).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return t;
    }

    public static String formatTime(long time) {
        String pattern = "HH:mm:ss";
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        return format.format(cal.getTime());
    }

    public static String currentDateTime() {
        String pattern = "yyyy-MM-dd" + " " + "HH:mm:ss";
        return formatDate(new Date(), pattern);
    }

    public static String today() {
        String pattern = "yyyy-MM-dd";
        return formatDate(new Date(), pattern);
    }

    public static boolean isEmpty(String s) {
        // Both null and "" count as empty, but whitespace-only strings do not.
        return (s == null || s.length() == 0);
    }

    public static String maskAllButLast4(String s) {
        // Keeps only the last four characters behind a fixed mask, e.g. "6222021234567890" becomes
        // "**** **** **** 7890".
        if (!StringUtils.isEmpty(s))
            s = "**** **** **** "+s.substring(s.length()-4,s.length());
        return s;
    }

    public static String maskLast4(String s) {
        // Only a string of exactly four characters gets the mask prefix; "7890" becomes "**** ****
        // **** 7890", while "12345" is returned unchanged.
        if (!StringUtils.isEmpty(s) && s.length() == 4)
            s = "**** **** **** "+s;
        return s;
    }
}

/*
 * Turns server timestamps of the form yyyy-MM-dd'T'HH:mm:ss.SSS'Z' into display text or epoch
 * milliseconds. SimpleDateFormat reads these strings in the device's default time zone, because
 * 'Z' is matched as a literal. changeTimeZone then moves the result forward by the raw offset
 * between GMT and GMT+8, which is eight hours. getUpcomingDate uses this to show either a
 * countdown or a formatted date for a contest's betting end time.
 */
package com.pelromex.deerwar.util;

import android.content.Context;
import android.support.annotation.NonNull;

import com.pelromex.deerwar.model.entity.Contest;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

    public static String getUpcomingDate(Context context, Contest contest) {

        // A null bet end time throws NullPointerException on the isEmpty check below.
        String date = contest.getBetEndTime();
        String matchStartDate = contest.getMatchDate();

        if (date.isEmpty()) {
            return "";
        }

        Locale locale = Locale.getDefault();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale);

        Date d;
        try {
            d = df.parse(date);
        } catch (ParseException exception) {
            return "";
        }

        // Adds eight hours to the parsed instant before it is compared with the current time.
        Date temp = changeTimeZone(d, TimeZone.getTimeZone("GMT"), TimeZone.getTimeZone("GMT+8:00"));
        //求毫秒差
        long diff = temp.getTime() - System.currentTimeMillis();
        // Fraction of a day left, e.g. a diff of 5,400,000 ms gives 0.0625 days.
        float days = diff / 1000F / 60F / 60F / 24F;

        String result;
        // Only a deadline between now and 24 hours ahead gets a countdown; past deadlines and
        // later ones fall through to a plain date.
        if (days > 0 && days < 1) {

            int hours = (int) (diff / 1000F / 60F / 60F);
            // Minutes are taken modulo 60 of the total minutes, so 5,400,000 ms gives 1 hour and
            // 90 % 60 = 30 minutes.
            int minutes = (int) (diff / 1000F / 60F % 60F);

            // The prefix string depends on whether betting ends exactly at the match start.
            if (date.equals(matchStartDate)) {
                result = context.getString(2131165394) + hours + context.getString(2131165458) + minutes + context.getString(2131165568);
            } else {
                result = context.getString(2131165393) + hours + context.getString(2131165458) + minutes + context.getString(2131165568);
            }
        } else {
            // The three-argument overload applies the same eight-hour shift because oldFormat
            // equals the ISO pattern.
            result = getDateNormal(date, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "MM月dd日 HH:mm");
        }

        return result;
    }

    /**
     * Shifts the instant by oldZone's raw offset minus newZone's raw offset; from GMT to GMT+8
     * that is 0 - 8h, so 12:00 becomes 20:00. Daylight saving is ignored because only raw offsets
     * are used. A null date returns null.
     */
    public static Date changeTimeZone(Date date, TimeZone oldZone, TimeZone newZone) {
        Date dateTmp = null;
        if (date != null) {
            int timeOffset = oldZone.getRawOffset() - newZone.getRawOffset();
            dateTmp = new Date(date.getTime() - timeOffset);
        }
        return dateTmp;
    }

    /**
     * Always parses the fixed ISO pattern and always applies the eight-hour shift; only the output
     * pattern is chosen by the caller.
     */
    public static String getDateNormal(
            @NonNull
                    String date,
            String format) {

        if (date.isEmpty()) {
            return "";
        }

        Locale locale = Locale.getDefault();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale);

        Date d;
        try {
            d = df.parse(date);

            d = changeTimeZone(d, TimeZone.getTimeZone("GMT"), TimeZone.getTimeZone("GMT+8:00"));

            df = new SimpleDateFormat(format, locale);

            return df.format(d);
        } catch (ParseException exception) {
            return "";
        }
    }

    public static String getDateNormal(String date, String oldFormat, String newFormat) {

        if (date == null || date.isEmpty()) {
            // A null or empty input returns ":", while a parse failure returns an empty string.
            return ":";
        }

        Locale locale = Locale.getDefault();
        SimpleDateFormat df = new SimpleDateFormat(oldFormat, locale);

        Date d;
        try {
            d = df.parse(date);

            // The shift is applied only when the input uses the ISO pattern; other input patterns
            // are formatted as parsed.
            if (oldFormat.equals("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")) {
                d = changeTimeZone(d, TimeZone.getTimeZone("GMT"), TimeZone.getTimeZone("GMT+8:00"));
            }

            df = new SimpleDateFormat(newFormat, locale);

            return df.format(d);
        } catch (ParseException exception) {
            return "";
        }
    }

    public static long date2Long(String date, String format) {

        // Empty input and unparsable input both return 0; a null date throws NullPointerException.
        if (date.isEmpty()) {
            return 0;
        }

        Locale locale = Locale.getDefault();
        SimpleDateFormat df = new SimpleDateFormat(format, locale);

        Date d;
        try {
            d = df.parse(date);

            if (format.equals("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")) {
                d = changeTimeZone(d, TimeZone.getTimeZone("GMT"), TimeZone.getTimeZone("GMT+8:00"));
            }

            return d.getTime();
        } catch (ParseException exception) {
            return 0;
        }
    }
}

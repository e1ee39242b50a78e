/*
 * Formats a player's per-match playing time and works out a player's age from a stored birthday
 * string. Both time formatters look up stats under keys read from string resources through the
 * Context, so those keys must match the ones used to fill the stats map. Both formatters also
 * append the player's dppg value after the minutes. getAgeByBirth parses the birthday and passes
 * the resulting Date to the private getAge, which does the calendar arithmetic.
 */
package com.pelromex.deerwar.util;

import android.content.Context;

import com.pelromex.deerwar.R;
import com.pelromex.deerwar.model.entity.Player;
import com.pelromex.deerwar.model.entity.PlayerHistory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class PlayerUtils {

    /**
     * Returns "-" when the minutes stat is missing, empty or "0". Otherwise it returns the
     * minutes, an apostrophe, four spaces and the dppg, so a stat of "32" gives "32'    " followed
     * by the dppg.
     */
    public static String getPlayingTime(Context context, PlayerHistory playerHistory) {
        String timeStr = playerHistory.getStats().get(context.getString(R.string.stats_basketball_minutes));
        if (timeStr == null || timeStr.isEmpty() || timeStr.equals("0"))
            return "-";
        else
            return playerHistory.getStats().get(context.getString(R.string.stats_basketball_minutes)) + "'    " + playerHistory.getDppg();
    }

    public static String getFootballPlayingTime(Context context, PlayerHistory playerHistory) {
        String clockIn = playerHistory.getStats().get(context.getString(R.string.stats_football_clock_in));
        String clockOut = playerHistory.getStats().get(context.getString(R.string.stats_football_clock_out));
        // A blank clock time counts as 0 so that the subtraction below can still run; any other
        // value must parse as an integer, such as "45".
        if (clockOut.trim().isEmpty()) {
            clockOut = "0";
        }
        if (clockIn.trim().isEmpty()) {
            clockIn = "0";
        }
        int minutesPlayed = Integer.valueOf(clockOut) - Integer.valueOf(clockIn);
        // A zero or negative difference shows "-'" with the dppg unless the starter case applies.
        // For example, clock in 20 and out 90 gives "70'", while clock in 60 and out 45 gives -15
        // and so "-'".
        if (minutesPlayed <= 0) {
            // no clock times recorded: a starter is counted as having played the full match
            if (Integer.valueOf(clockOut) == 0 && Integer.valueOf(clockIn) == 0 && playerHistory.getStats().get(context.getString(R.string.stats_football_starting)).equals("1")) {
                return "90'    " + playerHistory.getDppg();
            } else {
                return "-'    " + playerHistory.getDppg();
            }
        } else {
            return minutesPlayed + "'    " + playerHistory.getDppg();
        }
    }


    public static int getAgeByBirth(Player player) {
        int age = 0;
        // Any failure leaves the age at 0, including a null birthday or one not in yyyy-MM-dd form
        // such as "1990-07-19". The parsed date is passed to DateUtils.changeTimeZone with GMT and
        // GMT+8:00 before the age is taken.
        try {
            String birthdayStr = player.getBirthday();
            Locale currentLocale = Locale.getDefault();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", currentLocale);
            Date date = sdf.parse(birthdayStr);
            date = DateUtils.changeTimeZone(date,
                    TimeZone.getTimeZone("GMT"), TimeZone.getTimeZone("GMT+8:00"));
            age = getAge(date);
        } catch (ParseException e) {

        } catch (Exception e) {

        }
        return age;
    }

    private static int getAge(Date dateOfBirth) {
        int age = 0;
        Calendar born = Calendar.getInstance();
        Calendar now = Calendar.getInstance();

        if (dateOfBirth != null) {
            now.setTime(new Date());
            born.setTime(dateOfBirth);
            // A birth date later than now gives 0, and so does a null date, because age starts at
            // 0 and the block is skipped.
            if (born.after(now)) {
                return 0;
            }
            age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
            int nowDayOfYear = now.get(Calendar.DAY_OF_YEAR);
            int bornDayOfYear = born.get(Calendar.DAY_OF_YEAR);
            System.out.println("nowDayOfYear:" + nowDayOfYear + " bornDayOfYear:" + bornDayOfYear);
            // Subtracts a year if this year's birthday (month and day) has not been reached yet.
            // For example, with a year difference of 30, today 30 May and the birthday 19 July, the
            // result is 29.
            if (now.get(Calendar.MONTH) < born.get(Calendar.MONTH)
                    || (now.get(Calendar.MONTH) == born.get(Calendar.MONTH)
                    && now.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH))) {
                age -= 1;
            }
        }
        return age;
    }
}

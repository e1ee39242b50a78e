/*
 * Checks input strings against fixed patterns that must match the whole string, returning false
 * for null. A mobile number is 11 digits starting with 1, a verification code is exactly 6 digits,
 * and an email is non-space text around an @ and a later dot. A channel id is 10 non-space
 * characters, either bare or wrapped as "#DEERWAR-" plus the id plus "#".
 */
package com.pelromex.deerwar.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VerificationUtils {


    public static boolean isMobile(String phoneNumber) {
        if (phoneNumber == null) {
            return false;
        } else {
            String regex = "^1[0-9]{10}$";
            return Pattern.matches(regex, phoneNumber);
        }
    }

    public static boolean isVerificationCode(String verificationCode) {
        if (verificationCode == null) {
            return false;
        } else {
            String regex = "^[0-9]{6}$";
            return Pattern.matches(regex, verificationCode);
        }
    }

    public static boolean isEmail(String email) {
        if (email == null) {
            return false;
        } else {
            String regex = "^(\\S)+@(\\S)+\\.(\\S)+$";
            return Pattern.matches(regex, email);
        }
    }


    public static boolean isChannelIdWithDeerWar(String in) {
        if (in == null) {
            return false;
        } else {
            String regex = "^#DEERWAR-\\S{10}#$";
            return Pattern.matches(regex, in);
        }
    }

    /**
     * Unlike the other checks, this one searches anywhere in the text. For example, "join
     * #DEERWAR-abcdefghij# now" gives "abcdefghij"; the result is null for null input or no match.
     */
    public static String getChannelId(String in){
        String channelId = null;
        if (in != null) {
            String regex = "(?<=#DEERWAR-)\\S{10}(?=#)";
            Pattern p = Pattern.compile(regex);
            Matcher matcher = p.matcher(in);
            if (matcher.find()) {
                channelId = matcher.group(0);
            }
        }

        return channelId;
    }

    public static boolean isChannelId(String in){
        if (in == null) {
            return false;
        } else {
            String regex = "^\\S{10}$";
            return Pattern.matches(regex, in);
        }
    }

}

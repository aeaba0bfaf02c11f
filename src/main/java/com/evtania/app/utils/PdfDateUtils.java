package com.evtania.app.utils;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Dates as PDF writes them: D:YYYYMMDDHHmmSSOHH'mm' (every part after the year optional).
 */
public final class PdfDateUtils {

    private PdfDateUtils() {
    }

    public static Calendar parseDate(String value) {
        if (value == null) {
            return null;
        }
        String s = value.startsWith("D:") ? value.substring(2) : value;
        if (s.length() < 4) {
            return null;
        }
        try {
            int year = Integer.parseInt(s.substring(0, 4));
            int month = part(s, 4, 1);
            int day = part(s, 6, 1);
            int hour = part(s, 8, 0);
            int minute = part(s, 10, 0);
            int second = part(s, 12, 0);
            TimeZone zone = TimeZone.getTimeZone("UTC");
            if (s.length() > 14 && (s.charAt(14) == '+' || s.charAt(14) == '-')) {
                String offset = s.substring(14).replace("'", "");
                String hh = offset.length() >= 3 ? offset.substring(1, 3) : "00";
                String mm = offset.length() >= 5 ? offset.substring(3, 5) : "00";
                zone = TimeZone.getTimeZone("GMT" + offset.charAt(0) + hh + ":" + mm);
            }
            Calendar calendar = Calendar.getInstance(zone);
            calendar.clear();
            calendar.set(year, month - 1, day, hour, minute, second);
            return calendar;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static int part(String s, int start, int def) {
        return s.length() >= start + 2 ? Integer.parseInt(s.substring(start, start + 2)) : def;
    }
}

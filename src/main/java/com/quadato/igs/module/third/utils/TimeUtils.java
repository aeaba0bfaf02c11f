/*
 * Formats a message timestamp in milliseconds into a display string whose detail depends on how
 * far the timestamp lies from the current time. It uses Joda-Time in the default time zone.
 * formatTime picks one of five forms and relies on formatHourMinute for the 24-hour clock part.
 */
package com.quadato.igs.module.third.utils;

import androidx.annotation.NonNull;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;

public class TimeUtils {

    public static String formatTime(long msgTimeMillis) {
        // Zero is treated as no timestamp and yields an empty string rather than a date at the
        // epoch.
        if (msgTimeMillis == 0) {
            return "";
        }
        final DateTime msgTime = new DateTime(msgTimeMillis);
        final DateTime now = new DateTime();
        // Only within the current year are the shorter forms used; otherwise
        // the full year-month-day form is returned.
        if (msgTime.getYear() == now.getYear()) {
            if (msgTime.getDayOfYear() == now.getDayOfYear()) {
                return formatHourMinute(msgTime);
            } else if (msgTime.getDayOfYear() + 1 == now.getDayOfYear()) {
                return "昨天 " + formatHourMinute(msgTime);
            } else if (now.getDayOfYear() - msgTime.getDayOfYear() < 7) {
                switch (msgTime.getDayOfWeek()) {
                    case DateTimeConstants.MONDAY:
                        return "周一 " + formatHourMinute(msgTime);
                    case DateTimeConstants.TUESDAY:
                        return "周二 " + formatHourMinute(msgTime);
                    case DateTimeConstants.WEDNESDAY:
                        return "周三 " + formatHourMinute(msgTime);
                    case DateTimeConstants.THURSDAY:
                        return "周四 " + formatHourMinute(msgTime);
                    case DateTimeConstants.FRIDAY:
                        return "周五 " + formatHourMinute(msgTime);
                    case DateTimeConstants.SATURDAY:
                        return "周六 " + formatHourMinute(msgTime);
                    case DateTimeConstants.SUNDAY:
                        return "周日 " + formatHourMinute(msgTime);
                }
                // Reached only if getDayOfWeek() returns a value outside the seven weekday constants.
                return "";
            } else {
                // Seven or more days back within the same year drops the year but keeps month, day
                // and time.
                return msgTime.toString("MM月dd日 HH:mm");
            }
        }
        // Any other year, earlier or later, shows the full date including the year.
        return msgTime.toString("yyyy年MM月dd日 HH:mm");
    }

    @NonNull
    private static String formatHourMinute(DateTime msgTime) {
        // HH gives a zero-padded 24-hour clock, for example 09:05.
        return msgTime.toString("HH:mm");
    }
}

package com.evtania.app.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates of the provision server in the RFC 3339 / ISO 8601 form ("2020-01-02T03:04:05Z",
 * "2020-01-02T03:04:05.678+08:00").
 */
public final class RfcDateTimeParser {

    private static final String[] PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"};

    private RfcDateTimeParser() {
    }

    public static Date parseDateString(String value) {
        if (value == null) {
            return null;
        }
        for (String pattern : PATTERNS) {
            try {
                return new SimpleDateFormat(pattern, Locale.US).parse(value);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }
}

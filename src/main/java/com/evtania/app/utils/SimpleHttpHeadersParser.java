package com.evtania.app.utils;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Parses raw header lines ("Name: value") into a map; the name keeps only its letters
 * and is looked up in any case, as HTTP header names are; values containing "; " are split
 * into several entries.
 */
public class SimpleHttpHeadersParser {
    public static Map<String, List<String>> parseHeaders(String headers) {
        Map<String, List<String>> parsedHeaders = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

        if (null != headers && headers.length() > 0) {

            try {
                BufferedReader reader = new BufferedReader(new StringReader(headers));
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.equals("")) continue;
                    String[] keyValue = line.split(" ", 2);
                    if (keyValue.length < 2) continue;

                    String key = keyValue[0].replaceAll("[^a-zA-Z]", "");
                    String value = keyValue[1];

                    if (value.contains("; ")) {
                        List<String> values = Arrays.asList(value.split("; "));
                        parsedHeaders.put(key, values);
                    } else {
                        List<String> values = Collections.singletonList(value);
                        parsedHeaders.put(key, values);
                    }
                }
            } catch (Throwable ignored) {
            }

        }

        return parsedHeaders;
    }

}

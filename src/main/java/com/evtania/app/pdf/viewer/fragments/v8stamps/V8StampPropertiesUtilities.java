/*
 * Parses a query-style string "k1=v1&k2=v2" into an ordered map and passes each value through a
 * processor, while keys stay raw. A null or blank input gives an empty map, never null.
 */
package com.evtania.app.pdf.viewer.fragments.v8stamps;

import androidx.annotation.Keep;

import java.util.LinkedHashMap;

@Keep
public class V8StampPropertiesUtilities {

    /**
     * Identity processor, so values are returned unchanged.
     */
    public static LinkedHashMap<String, String> processParams(String params) {
        return processParams(params, new V8StampPropertiesProcessor() {
            @Override
            public String process(String original) {
                return original;
            }
        });
    }

    public static LinkedHashMap<String, String> processParams(String qs, final V8StampPropertiesProcessor processor) {
        final LinkedHashMap<String, String> output = new LinkedHashMap<>();
        if (null != qs) {
            String trimmed = qs.trim();
            if (trimmed.length() > 0) {
                // The string is split untrimmed; an item is kept only when it splits into exactly
                // two parts, so "a=b=c" and "a=" are dropped and "=v" gives an empty key. For a
                // repeated key the last value wins and the first position is kept.
                String[] items = qs.split("&"); //$NON-NLS-1$
                if (items.length > 0) {
                    for (String item : items) {
                        String[] pair = item.split("="); //$NON-NLS-1$
                        if (pair.length == 2) {
                            String key = pair[0];
                            String value = processor.process(pair[1]);
                            output.put(key, value);
                        }
                    }
                }
            }
        }
        return output;
    }

}

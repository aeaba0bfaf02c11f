/*
 * Declares a parsed action that has a label, a triggering event and a goto whose destination is a
 * page.
 */
package com.evtania.app.ofd.api;

import com.evtania.app.ofd.io.OfdFileXmlParser;

public interface OfdAction extends OfdFileXmlParser {
    String getLabel();

    enum Event {
        CLICK, DO, PO;

        /**
         * Matching is exact and case-sensitive, so "click", an unknown word or null gives null
         * rather than an exception.
         */
        public static Event parseEvent(String text) {
            if ("CLICK".equals(text)) {
                return CLICK;
            } else if ("DO".equals(text)) {
                return DO;
            } else if ("PO".equals(text)) {
                return PO;
            }

            return null;
        }
    }

    Event getEvent();

    Goto getGoto();

    interface Goto {
        OfdPageDestination getDestination();
    }
}

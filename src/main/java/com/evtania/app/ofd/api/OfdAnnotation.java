/*
 * Describes an annotation as a parsed object with an id and a box, a type and subtype, authoring
 * text, an appearance made of paths, and flags for locking, printing and visibility.
 */
package com.evtania.app.ofd.api;

import com.evtania.app.ofd.io.OfdFileXmlParser;

public interface OfdAnnotation extends OfdObject, OfdFileXmlParser {
    enum Type {
        LINK, PATH, HIGHLIGHT, STAMP, WATERMARK;

        /**
         * Expects capitalised text such as "Stamp"; "STAMP", an unlisted value or null returns
         * null, so callers must handle a missing type.
         */
        public static Type parseType(String val) {
            if ("Link".equals(val)) {
                return LINK;
            } else if ("Path".equals(val)) {
                return PATH;
            } else if ("Highlight".equals(val)) {
                return HIGHLIGHT;
            } else if ("Stamp".equals(val)) {
                return STAMP;
            } else if ("Watermark".equals(val)) {
                return WATERMARK;
            }

            return null;
        }
    }

    String getSubtype();

    Type getType();

    String getContents();

    String getCreator();

    String getModDate();

    OfdAnnotationAppearance getAppearance();

    boolean isLocked();

    boolean isNoPrint();

    boolean isVisible();

    boolean isPrintable();

    boolean isHidden();
}

/*
 * Exposes a parsed transform as a type code, a point count, and an int code array with its count.
 */
package com.evtania.app.ofd.api;

import com.evtania.app.ofd.io.OfdFileXmlParser;

public interface OfdCGTransform extends OfdFileXmlParser {
    int getPointCount();

    int getTypeCode();

    int[] getCodes();

    int getCodeCount();

}

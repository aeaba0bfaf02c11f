/*
 * Parsed image object on a page that refers to a resource by an int id.
 */
package com.evtania.app.ofd.api;

import com.evtania.app.ofd.io.OfdFileXmlParser;

public interface OfdImageObject extends OfdObject, OfdFileXmlParser {
    int getResourceId();
}

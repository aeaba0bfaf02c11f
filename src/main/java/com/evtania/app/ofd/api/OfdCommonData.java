/*
 * Read-only common data of a document: a page, a title, an int id and a value string.
 */
package com.evtania.app.ofd.api;

public interface OfdCommonData {
    OfdPage getPage();

    String getTitle();

    int getId();

    String getValue();
}

/*
 * Pairs a bookmark name with the page destination it points to.
 */
package com.evtania.app.ofd.api;

public interface OfdBookmark {
    String getName();

    OfdPageDestination getDestination();
}

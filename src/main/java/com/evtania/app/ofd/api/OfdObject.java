/*
 * Base of page objects: an int id and a bounding box.
 */
package com.evtania.app.ofd.api;

public interface OfdObject {
    int getId();

    OfdBox getBox();
}

/*
 * Rectangle given as x, y, width and height, all as doubles.
 */
package com.evtania.app.ofd.api;

public interface OfdBox {
    double getX();

    double getY();

    double getWidth();

    double getHeight();
}

/*
 * Gives a colour as raw component values in a colour space, together with int red, green and blue
 * values.
 */
package com.evtania.app.ofd.api;

public interface OfdColorObject {
    double[] getValues();

    int getColorSpace();

    int getRed();

    int getGreen();

    int getBlue();
}

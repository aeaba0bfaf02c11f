/*
 * Conversion factors between pixels at 96 per inch, points at 72 per inch and millimetres.
 */
package com.evtania.app.utils;

public class Measurement {
    public final static float PX_TO_PT = 72f/ 96f;
    public final static float PT_TO_PX = 96f/72f;
    public final static float MM_TO_PX = 3.7795277f;
    public final static float MM_TO_PT = 2.834646f;
}

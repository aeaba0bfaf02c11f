/*
 * Snapshot of one touch event: position, pressure and MotionEvent tool type.
 */
package com.evtania.app.pdf.viewer.page.ink;

public class MotionElement {
    public float x;
    public float y;
    public float pressure;
    public int toolType;

    public MotionElement(float x, float y, float pressure, int toolType) {
        this.x = x;
        this.y = y;
        this.pressure = pressure;
        this.toolType = toolType;
    }
}

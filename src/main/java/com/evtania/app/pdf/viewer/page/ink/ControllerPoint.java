/*
 * Mutable stroke sample holding position, pressure, drawn width and alpha, whose fields ink code
 * reads and assigns directly.
 */
package com.evtania.app.pdf.viewer.page.ink;

public class ControllerPoint {
    public float x;
    public float y;
    public float pressure;
    public float width;
    /**
     * Fully opaque by default; set and setWithoutPressure leave it unchanged.
     */
    public int alpha = 255;

    public ControllerPoint() {
    }

    public void setWithoutPressure(float x, float y, float width) {
        this.x = x;
        this.y = y;
        this.width = width;
        // Resets pressure to 0 instead of keeping the previous value.
        this.pressure = 0;
    }

    public void set(float x, float y, float width, float pressure) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.pressure = pressure;
    }

    /**
     * Copies all five fields, including alpha, which set does not touch.
     */
    public void copyFrom(ControllerPoint controllerPoint) {
        this.x = controllerPoint.x;
        this.y = controllerPoint.y;
        this.pressure = controllerPoint.pressure;
        this.width = controllerPoint.width;
        this.alpha = controllerPoint.alpha;
    }

    public ControllerPoint(float x, float y, float width, float pressure) {
        this.set(x, y, width, pressure);
    }

    /**
     * Width starts at 0; LinearInkTool assigns it afterwards.
     */
    public ControllerPoint(float x, float y, float pressure) {
        this.set(x, y, 0.0F, pressure);
    }
}

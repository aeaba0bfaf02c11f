package com.evtania.app.pdf.viewer.page.ink;

/**
 * Smooths a stroke: each new touch point closes a quadratic curve through the midpoints of the
 * points before it, so the pen turns corners in curves. Width is interpolated with the position.
 */
public class Bezier {

    private final ControllerPoint source = new ControllerPoint();
    private final ControllerPoint control = new ControllerPoint();
    private final ControllerPoint destination = new ControllerPoint();
    private final ControllerPoint nextControl = new ControllerPoint();

    public void init(ControllerPoint last, ControllerPoint cur) {
        source.copyFrom(last);
        midpoint(destination, last, cur);
        midpoint(control, source, destination);
        nextControl.copyFrom(cur);
    }

    public void addNode(ControllerPoint cur) {
        source.copyFrom(destination);
        control.copyFrom(nextControl);
        midpoint(destination, nextControl, cur);
        nextControl.copyFrom(cur);
    }

    public void end() {
        source.copyFrom(destination);
        midpoint(control, nextControl, source);
        destination.copyFrom(nextControl);
    }

    public ControllerPoint getPoint(double t) {
        float x = (float) value(source.x, control.x, destination.x, t);
        float y = (float) value(source.y, control.y, destination.y, t);
        float width = (float) value(source.width, control.width, destination.width, t);
        ControllerPoint point = new ControllerPoint(x, y, width, source.pressure);
        point.alpha = source.alpha;
        return point;
    }

    private static double value(double p0, double p1, double p2, double t) {
        double u = 1 - t;
        return u * u * p0 + 2 * t * u * p1 + t * t * p2;
    }

    private static void midpoint(ControllerPoint out, ControllerPoint a, ControllerPoint b) {
        out.set((a.x + b.x) / 2, (a.y + b.y) / 2, (a.width + b.width) / 2, (a.pressure + b.pressure) / 2);
        out.alpha = a.alpha;
    }
}

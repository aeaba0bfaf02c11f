/*
 * Geometry helpers: one splits an elliptical arc, given by its bounding box, a start angle and a
 * sweep in degrees, into cubic Bezier segments of at most 90 degrees each; the others map a 2-D
 * point through a matrix in homogeneous form.
 */
package com.evtania.app.utils;

import java.util.ArrayList;
import java.util.List;

public class Coordinates {
    /**
     * Returns one double[8] per segment: start x,y, two control points, end x,y. angleS is the
     * start and angleE the signed sweep, both in degrees; the sign picks which way the control
     * points lean.
     */
    public static List<double[]> computeArcCurves(double x0, double y0 , double x1 , double y1 ,double angleS, double angleE){
        double tempAngle;
        double PI = 3.141592653589793D;

        // Corners are normalised so x0 is the smaller x and y0 the larger y; ry is therefore zero
        // or negative, and y = originY - ry * sin grows with the sine.
        if(x0 > x1) {
            tempAngle = x0;
            x0 = x1;
            x1 = tempAngle;
        }

        if(y1 > y0) {
            tempAngle = y0;
            y0 = y1;
            y1 = tempAngle;
        }

        // Example: a 270 degree sweep gives 3 segments of 90, a 100 degree sweep 2 of 50, and
        // sweeps up to 90 stay in one piece.
        int segment;
        if( Math.abs(angleE) <= 90D ) {
            segment = 1;
        } else {
            segment = (int) Math.ceil(Math.abs(angleE) / 90D);
            angleE /= (double)segment;
        }

        double originX = (x0 + x1) / 2D;
        double originY = (y0 + y1) / 2D;

        double rx = (x1 - x0) / 2D;
        double ry = (y1 - y0) / 2D;

        // arcInterval is half the segment angle in radians, and arcOffset the control-point
        // distance as a fraction of the radius; for 90 degrees it is 4/3 * (1 - cos 45) / sin 45,
        // about 0.5523.
        double arcInterval = PI * angleE / 360D;
        double arcOffset = Math.abs(4D / 3D * (1D - Math.cos(arcInterval)) / Math.sin(arcInterval));
        List<double[]> bezierCurves = new ArrayList<>();

        for (int i = 0; i < segment; ++i) {
            double sscale = PI * (angleS + i * angleE) / 180D;
            double escale = PI * (angleS + (i + 1) * angleE ) / 180D;

            double xs = Math.cos(sscale);
            double xe = Math.cos(escale);
            double ys = Math.sin(sscale);
            double ye = Math.sin(escale);

            if (angleE > 0) {
                double[] bezierCurve = new double[8];
                bezierCurve[0] = originX + rx * xs;         // startX
                bezierCurve[1] = originY - ry * ys;         // startY
                // The first control point leaves the start along the tangent and the second
                // approaches the end along it, each scaled by arcOffset.
                bezierCurve[2] = originX + rx * (xs - arcOffset * ys);
                bezierCurve[3] = originY - ry * (ys + arcOffset * xs);
                bezierCurve[4] = originX + rx * (xe + arcOffset * ye);
                bezierCurve[5] = originY - ry * (ye - arcOffset * xe);
                bezierCurve[6] = originX + rx * xe;
                bezierCurve[7] = originY - ry * ye;
                bezierCurves.add(bezierCurve);
            }else{
                double[] bezierCurve = new double[8];
                bezierCurve[0] = originX + rx * xs;
                bezierCurve[1] = originY - ry * ys;
                bezierCurve[2] = originX + rx * (xs + arcOffset * ys);
                bezierCurve[3] = originY - ry * (ys - arcOffset * xs);
                bezierCurve[4] = originX + rx * (xe - arcOffset * ye);
                bezierCurve[5] = originY - ry * (ye + arcOffset * xe);
                bezierCurve[6] = originX + rx * xe;
                bezierCurve[7] = originY - ry * ye;
                bezierCurves.add(bezierCurve);
            }
        }

        return bezierCurves;
    }

    /**
     * Appends 1 as the homogeneous coordinate to (x, y), multiplies through Numbers.multiply, and
     * keeps the first two results.
     */
    public static double[] transformPoint(double[] s,double[][] transfMatrix){
        double[] ms = new double[]{s[0],s[1],1D};
        ms = Numbers.multiply(ms,transfMatrix);
        return new double[]{ms[0],ms[1]};
    }

    /**
     * Gives the same result as transformPoint.
     */
    public static double[] applyAffineTransform(double[] src, double[][] matrix) {
        return transformPoint(src, matrix);
    }
}

package com.evtania.app.utils;

/**
 * The CTM of an OFD object: "a b c d e f" as the 3x3 matrix [[a b 0] [c d 0] [e f 1]], applied to
 * a point as the row vector [x y 1].
 */
public final class CTMatrix {

    private CTMatrix() {
    }

    public static double[][] parse(String value) {
        double[] n = Numbers.parseDoubles(value);
        if (n.length < 6) {
            return null;
        }
        return new double[][]{{n[0], n[1], 0}, {n[2], n[3], 0}, {n[4], n[5], 1}};
    }

    public static double[][] parseMatrix(String value) {
        return parse(value);
    }

    public static double[][] fromString(String value) {
        return parse(value);
    }

    public static double[] transform(double[] point, double[][] matrix) {
        if (matrix == null) {
            return point;
        }
        return Coordinates.transformPoint(point, matrix);
    }
}

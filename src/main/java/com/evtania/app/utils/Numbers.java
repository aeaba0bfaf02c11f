package com.evtania.app.utils;

/**
 * Number lists of OFD attributes and the row-vector product that transforms them.
 */
public final class Numbers {

    private Numbers() {
    }

    /** The numbers of a space-separated attribute value such as "1 0 0 1 10 20". */
    public static double[] parseDoubles(String value) {
        if (value == null || value.trim().isEmpty()) {
            return new double[0];
        }
        String[] parts = value.trim().split("\\s+");
        double[] result = new double[parts.length];
        for (int i = 0; i < parts.length; i++) {
            result[i] = Double.parseDouble(parts[i]);
        }
        return result;
    }

    /** The row vector v multiplied by the matrix m. */
    public static double[] multiply(double[] v, double[][] m) {
        double[] result = new double[m[0].length];
        for (int j = 0; j < result.length; j++) {
            double sum = 0;
            for (int i = 0; i < v.length; i++) {
                sum += v[i] * m[i][j];
            }
            result[j] = sum;
        }
        return result;
    }
}

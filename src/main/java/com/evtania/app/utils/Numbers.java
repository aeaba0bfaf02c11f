package com.evtania.app.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Number lists of OFD attributes and the row-vector product that transforms them.
 */
public final class Numbers {

    private Numbers() {
    }

    /**
     * The numbers of a space-separated attribute value such as "1 0 0 1 10 20". The shorthand
     * "g n d" of DeltaX and DeltaY stands for d written n times ("g 3 2.4" is 2.4 2.4 2.4).
     */
    public static double[] parseDoubles(String value) {
        if (value == null || value.trim().isEmpty()) {
            return new double[0];
        }
        String[] parts = value.trim().split("\\s+");
        List<Double> numbers = new ArrayList<>();
        for (int i = 0; i < parts.length; i++) {
            if ("g".equals(parts[i])) {
                int n = Integer.parseInt(parts[++i]);
                double d = Double.parseDouble(parts[++i]);
                for (int k = 0; k < n; k++) {
                    numbers.add(d);
                }
            } else {
                numbers.add(Double.parseDouble(parts[i]));
            }
        }
        double[] result = new double[numbers.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = numbers.get(i);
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

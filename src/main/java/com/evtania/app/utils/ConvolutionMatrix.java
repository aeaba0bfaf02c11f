/*
 * Holds a square convolution kernel with a divisor and an offset, and applies a 3x3 kernel to a
 * bitmap's RGB channels. Callers fill the kernel through setKernel or fillKernel, adjust divisor
 * and offset, then call applyConvolution, which returns a new bitmap and recycles the source.
 */
package com.evtania.app.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

public class ConvolutionMatrix {
    public static final int SIZE = 3;

    public double[][] kernel;
    public double divisor;
    public double offset;

    /**
     * Starts with an all-zero kernel, divisor 1 and offset 1; length must be at least SIZE, since
     * the kernel helpers and applyConvolution index SIZE by SIZE.
     */
    public ConvolutionMatrix(int length) {
        kernel = new double[length][length];
        divisor = 1;
        offset = 1;
    }

    /**
     * Each output pixel at (x+1, y+1) is the kernel-weighted sum of its 3x3 neighbourhood, divided
     * by divisor, plus offset, clamped to 0..255 per channel, with the centre pixel's alpha. The
     * one-pixel border is never written, so it keeps createBitmap's initial value. Example: a lone
     * centre weight of 1, divisor 1, offset 1 and centre red 100 give red 101; a sum of 300 clamps
     * to 255.
     */
    public static Bitmap applyConvolution(Bitmap source, ConvolutionMatrix convolutionMatrix) {
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap resBitMap = Bitmap.createBitmap(width, height, source.getConfig());

        int A, R, G, B;
        int sumR, sumG, sumB;
        int[][] pixels = new int[SIZE][SIZE];

        for(int y = 0; y < height - 2; ++y) {
            for(int x = 0; x < width - 2; ++x) {
                // get pixel matrix
                for(int i = 0; i < SIZE; ++i) {
                    for(int j = 0; j < SIZE; ++j) {
                        // i is the column offset and j the row offset, so kernel[i][j] weights the
                        // pixel at (x+i, y+j).
                        pixels[i][j] = source.getPixel(x + i, y + j);
                    }
                }
                // get alpha of center pixel
                A = Color.alpha(pixels[1][1]);
                // init color sum
                sumR = sumG = sumB = 0;
                for(int i = 0; i < SIZE; ++i) {
                    for(int j = 0; j < SIZE; ++j) {
                        // The compound assignment narrows to int after each added product, so
                        // fractional weights lose precision as the sum builds.
                        sumR += (Color.red(pixels[i][j]) * convolutionMatrix.kernel[i][j]);
                        sumG += (Color.green(pixels[i][j]) * convolutionMatrix.kernel[i][j]);
                        sumB += (Color.blue(pixels[i][j]) * convolutionMatrix.kernel[i][j]);
                    }
                }
                // get final sum of color
                R = (int)(sumR / convolutionMatrix.divisor + convolutionMatrix.offset);
                if (R < 0) {
                    R = 0;
                } else if (R > 255) {
                    R = 255;
                }
                G = (int)(sumG / convolutionMatrix.divisor + convolutionMatrix.offset);
                if (G < 0) {
                    G = 0;
                } else if (G > 255) {
                    G = 255;
                }
                B = (int)(sumB / convolutionMatrix.divisor + convolutionMatrix.offset);
                if (B < 0) {
                    B = 0;
                }
                else if (B > 255) {
                    B = 255;
                }
                // apply new pixel
                resBitMap.setPixel(x + 1, y + 1, Color.argb(A, R, G, B));

            }
        }
        source.recycle();

        return resBitMap;
    }

    /**
     * Copies only the top-left 3x3 of src, which must be at least that large.
     */
    public void setKernel(double[][] src) {
        for(int i = 0; i < SIZE; ++i) {
            for(int j = 0; j < SIZE; ++j) {
                this.kernel[i][j] = src[i][j];
            }
        }
    }

    /**
     * fillKernel(1) with divisor 9 and offset 0 averages the nine neighbours, a box blur.
     */
    public void fillKernel(double num) {
        for(int i = 0; i < SIZE; ++i) {
            for(int j = 0; j < SIZE; ++j) {
                this.kernel[i][j] = num;
            }
        }
    }

}

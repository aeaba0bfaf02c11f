/*
 * Three choices of page dimension to fit: width, height or both.
 */
package com.evtania.app.pdf.viewer.page.util;

public enum FitPolicy {
    WIDTH,
    HEIGHT,
    BOTH

}

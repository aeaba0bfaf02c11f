/*
 * Distinguishes evaluation licenses from purchased ones, with an unknown fallback value.
 */
package com.evtania.app.enumeration;

import androidx.annotation.Keep;

@Keep
public enum LicenseType {
    /**
     * 评估
     */
    EVALUATE,
    /**
     * 购买
     */
    PURCHASED,
    /**
     * 未知
     */
    UNKNOWN;
}

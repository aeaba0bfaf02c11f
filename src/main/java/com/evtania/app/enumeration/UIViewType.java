/*
 * Distinguishes a tablet view from a phone view of the interface.
 */
package com.evtania.app.enumeration;

import androidx.annotation.Keep;

@Keep
public enum UIViewType {
    /**
     * 平板
     */
    TABLET,
    /**
     * 手机
     */
    PHONE;
}

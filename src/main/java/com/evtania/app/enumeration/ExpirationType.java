/*
 * Says whether something lasts for a set period or never expires.
 */
package com.evtania.app.enumeration;

import androidx.annotation.Keep;

@Keep
public enum ExpirationType {
    /**
     * 限期
     */
    TIME_LIMIT,
    /**
     * 永久
     */
    NONE;
}

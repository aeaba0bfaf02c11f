/*
 * Names the activation modes: online, offline, and an unknown value.
 */
package com.evtania.app.enumeration;

import androidx.annotation.Keep;

@Keep
public enum ActivationType {
    /**
     * 在线激活
     */
    ONLINE,
    /**
     * 离线激活
     */
    OFFLINE,
    /**
     * 未知
     */
    UNKNOWN;
}

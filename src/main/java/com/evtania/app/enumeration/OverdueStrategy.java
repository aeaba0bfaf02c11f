/*
 * Chooses the reaction to an overdue state: ignore it, notify, or lock.
 */
package com.evtania.app.enumeration;

import androidx.annotation.Keep;

@Keep
public enum OverdueStrategy {
    /**
     * 忽略
     */
    OMIT,
    /**
     * 提示
     */
    NOTIFY,
    /**
     * 过期锁定
     */
    EXPIRED;
}

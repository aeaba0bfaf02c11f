/*
 * Names the states a license can be in, from available through locked and renewal.
 */
package com.evtania.app.enumeration;

import androidx.annotation.Keep;

@Keep
public enum LicenseStatus {
    /**
     * 可用
     */
    AVAILABLE,
    /**
     * 锁定
     */
    LOCKED,
    /**
     * 需要更新
     */
    NEED_TO_RENEW,
    /**
     * 未知（许可尚未初始化或加载）
     */
    UNKNOWN;
}

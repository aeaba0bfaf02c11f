/*
 * Names where a license comes from: mobile device, server runtime, subscription, or unknown.
 */
package com.evtania.app.enumeration;

import androidx.annotation.Keep;

@Keep
public enum LicenseSource {
    /**
     * 移动设备
     */
    MOBILE_DEVICE,
    /**
     * 服务端运行时
     */
    SERVER_MACHINE,
    /**
     * 订阅模式
     */
    SUBSCRIPTION,
    /**
     * 未知
     */
    UNKNOWN;
}

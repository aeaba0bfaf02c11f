/*
 * Enumerates phone makers, with catch-all values for other Android and unknown devices.
 */
package com.evtania.app.vm;

/**
 * 手机厂商
 */
public enum DeviceVendor {

    HUAWEI,
    XIAOMI,
    APPLE,
    ZTE,
    ZTE_NUBIA,
    SAMSUNG,
    OPPO,
    VIVO,
    LENOVO,
    MEIZU,
    HTC,
    OTHER_ANDROID,
    UNKNOWN
}

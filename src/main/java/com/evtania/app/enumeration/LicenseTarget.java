/*
 * Names the kind of machine a license targets: mobile device, server host, or PC.
 */
package com.evtania.app.enumeration;

import androidx.annotation.Keep;

@Keep
public enum LicenseTarget {
    /**
     * 移动设备
     */
    MOBILE_DEVICE,
    /**
     * 服务端主机
     */
    SERVER_MACHINE,
    /**
     * PC客户端
     */
    PC;
}

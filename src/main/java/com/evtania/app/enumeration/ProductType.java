/*
 * Names the product kinds: application server, SDK bundle, cloud service, or an invalid value.
 */
package com.evtania.app.enumeration;

import androidx.annotation.Keep;

@Keep
public enum ProductType {
    /**
     * 文档应用服务器
     */
    APP_SERVER,
    /**
     * SDK 开发包
     */
    SDK_BUNDLE,
    /**
     * 云服务
     */
    CLOUD_SERVICE,
    /*
     * 非法的
     */
    UNKNOWN;
}

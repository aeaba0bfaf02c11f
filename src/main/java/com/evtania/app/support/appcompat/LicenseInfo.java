/*
 * Read-only holder for license details (serial, product code, API level, status) that can log
 * itself through RhLogger; the constructor is private, so no code outside the class can call it
 * directly.
 */
package com.evtania.app.support.appcompat;

import androidx.annotation.Keep;

import com.evtania.app.support.RhLogger;

/**
 * @hide
 */
@Keep
public final class LicenseInfo {
    private String serialNumber;
    private String productType;
    private int apiLevel;
    private String status;
    private LicenseInfo(String serialNumber, String productType, int apiLevel, String status) {
        this.serialNumber = serialNumber;
        this.productType = productType;
        this.apiLevel = apiLevel;
        this.status = status;
    }

    public int getApiLevel() {
        return apiLevel;
    }

    /**
     * Maps the raw product code through Product.safeGet, e.g. "WPS_PRO" gives OFFICE_ENT and null
     * gives OFFICE_STARTUP.
     */
    public Product getProduct(){
        return Product.safeGet(this.productType);
    }

    public String getProductType() {
        return productType;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Writes each field plus the native license flag as separate debug lines.
     */
    public void print() {
        RhLogger.d("接口版本: " + getApiLevel());
        RhLogger.d("序列代码: " + getSerialNumber());
        RhLogger.d("产品代码: " + getProductType());
        RhLogger.d("授权状态: " + getStatus());
        RhLogger.d("内置授权: " + isLicenseDataAttached());
    }

    /***
     * 是否内置授权
     */
    public static native boolean isLicenseDataAttached();
}

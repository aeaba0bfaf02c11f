/*
 * Bundles the context, serial number and product handed to SDK initialisation, plus a WPS app
 * serial number that can be set afterwards. Both constructors fill the final fields, and the short
 * one defaults the product to OFFICE_ENT. The getters only read the fields back.
 */
package com.evtania.app.support.appcompat;

import android.content.Context;

/**
 * What DocumentsLibrary initialises the SDK with: the serial number (application key), the product
 * and the provision API level that the licence check uses.
 */
public class SDKInitParams {

    private final Context context;
    private final String applicationKey;
    private final Product product;
    /**
     * The only mutable value. It stays null until setWPSAppSerialNumber is called, because no
     * constructor sets it.
     */
    private String wpsAppSerialNumber;

    public SDKInitParams(Context context, String serialCode) {
        this(context, serialCode, Product.OFFICE_ENT);
    }

    public SDKInitParams(Context context, String serialNumber, Product product) {
        this.context = context;
        this.applicationKey = serialNumber;
        this.product = product;
    }

    public Context getContext() {
        return context;
    }

    public String getApplicationKey() {
        return applicationKey;
    }

    public Product getProduct() {
        return product;
    }

    /**
     * The enum constant's name, for example "OFFICE_ENT" for the default product.
     */
    public String getProductName() {
        return product.name();
    }

    /**
     * Fixed at the ADVANCED level whatever the product, so every instance returns the same value.
     */
    public int getProvisionAPI() {
        return ProvisionAPI.ADVANCED.getLevel();
    }

    public String getWPSAppSerialNumber() {
        return wpsAppSerialNumber;
    }

    public void setWPSAppSerialNumber(String wpsAppSerialNumber) {
        this.wpsAppSerialNumber = wpsAppSerialNumber;
    }
}

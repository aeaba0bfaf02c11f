/*
 * Holds a product name with its serial number and a WPS serial number, and carries them between
 * Android components as a Parcelable. Identity rests on the serial number alone: equals and
 * hashCode both read only serialNumber. Two instances that differ only in product or WPS serial
 * therefore compare equal and collide in hash sets. isEmpty treats product and serial number as
 * required and ignores the WPS serial.
 */
package com.evtania.app.vm;

import android.os.Parcel;
import android.os.Parcelable;

public class AppSerialNumbers implements Parcelable {

    /**
     * 产品名称
     */
    private String product;

    /**
     * 序列号
     */
    private String serialNumber;

    /**
     * WPS 序列号
     */
    private String wpsSerialNumber;

    public AppSerialNumbers(String product, String serialNumber, String wpsSerialNumber) {
        this.product = product;
        this.serialNumber = serialNumber;
        this.wpsSerialNumber = wpsSerialNumber;
    }

    public String getProduct() {
        return product;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getWpsSerialNumber() {
        return wpsSerialNumber;
    }

    public boolean isEmpty() {
        // True when either product or serialNumber is null or only whitespace; for example product
        // " " with serial "A1" counts as empty, while a missing wpsSerialNumber never does.
        return product == null || product.trim().equals("") ||
                serialNumber == null || serialNumber.trim().equals("");
    }

    public void setProduct(String product) {
        this.product = product;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppSerialNumbers)) return false;
        AppSerialNumbers that = (AppSerialNumbers) o;
        // Requires a non-null serialNumber on this object; product and wpsSerialNumber take no
        // part in the comparison.
        return getSerialNumber().equals(that.getSerialNumber());
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setWpsSerialNumber(String wpsSerialNumber) {
        this.wpsSerialNumber = wpsSerialNumber;
    }

    @Override
    public int hashCode() {
        // Hashes the serial number only, which keeps it consistent with equals.
        return getSerialNumber().hashCode();
    }

    @Override
    public String toString() {
        return "AppSerialNumbers{" +
                "product='" + product + '\'' +
                ", serialNumber='" + serialNumber + '\'' +
                ", wpsSerialNumber='" + wpsSerialNumber + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The write order product, serial, WPS must match the read order in the Parcel
        // constructor, because Parcel values are read back by position.
        dest.writeString(this.product);
        dest.writeString(this.serialNumber);
        dest.writeString(this.wpsSerialNumber);
    }

    public AppSerialNumbers() {
    }

    protected AppSerialNumbers(Parcel in) {
        this.product = in.readString();
        this.serialNumber = in.readString();
        this.wpsSerialNumber = in.readString();
    }

    public static final Parcelable.Creator<AppSerialNumbers> CREATOR = new Parcelable.Creator<AppSerialNumbers>() {
        @Override
        public AppSerialNumbers createFromParcel(Parcel source) {
            return new AppSerialNumbers(source);
        }

        @Override
        public AppSerialNumbers[] newArray(int size) {
            return new AppSerialNumbers[size];
        }
    };
}

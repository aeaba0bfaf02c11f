/*
 * Parcelable value object carrying send and load byte counts, their totals and a status string, so
 * it can travel in Bundles or Intents and be nested in ProgressiveData; fields are set once and
 * only read afterwards.
 */
package com.evtania.app.support.appcompat;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class NetworkMetrics  implements Parcelable {
    private float sendBytes;
    private float sendBytesTotal;
    private float loadBytes;
    private float loadBytesTotal;
    private String status;

    public NetworkMetrics(float sendBytes, float sendBytesTotal, float loadBytes, float loadBytesTotal, String status) {
        this.sendBytes = sendBytes;
        this.sendBytesTotal = sendBytesTotal;
        this.loadBytes = loadBytes;
        this.loadBytesTotal = loadBytesTotal;
        this.status = status;
    }

    public float getLoadBytes() {
        return loadBytes;
    }

    public float getLoadBytesTotal() {
        return loadBytesTotal;
    }

    public float getSendBytes() {
        return sendBytes;
    }

    public float getSendBytesTotal() {
        return sendBytesTotal;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor exactly, since Parcel reads values
        // back by position, not by name: four floats, then the status string.
        dest.writeFloat(this.sendBytes);
        dest.writeFloat(this.sendBytesTotal);
        dest.writeFloat(this.loadBytes);
        dest.writeFloat(this.loadBytesTotal);
        dest.writeString(this.status);
    }

    /**
     * Used only by CREATOR; reads in the same order as writeToParcel.
     */
    protected NetworkMetrics(Parcel in) {
        this.sendBytes = in.readFloat();
        this.sendBytesTotal = in.readFloat();
        this.loadBytes = in.readFloat();
        this.loadBytesTotal = in.readFloat();
        this.status = in.readString();
    }

    /**
     * Required by the Parcelable contract: Android looks up this static field by name to rebuild
     * instances and arrays.
     */
    public static final Parcelable.Creator<NetworkMetrics> CREATOR = new Parcelable.Creator<NetworkMetrics>() {
        @Override
        public NetworkMetrics createFromParcel(Parcel source) {
            return new NetworkMetrics(source);
        }

        @Override
        public NetworkMetrics[] newArray(int size) {
            return new NetworkMetrics[size];
        }
    };
}

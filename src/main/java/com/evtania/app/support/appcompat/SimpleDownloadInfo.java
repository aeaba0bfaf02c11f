/*
 * Carries a download address, HTTP headers, query parameters and an encoding flag as a Parcelable
 * value. The getters return the fields as stored. writeToParcel goes through the getters, and the
 * Parcel constructor reads the same order back. writeMap and readMap define the map encoding that
 * SimpleUploadInfo also uses, so changing them changes both parcel formats.
 */
package com.evtania.app.support.appcompat;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.HashMap;
import java.util.Map;

/**
 * A plain DownloadInfo: the reader hands one to the download interceptor, which may return a copy
 * with some values changed (subclass it and override a getter).
 */
@Keep
public class SimpleDownloadInfo implements DownloadInfo {

    private final String downloadAddress;
    private final Map<String, String> httpHeaders;
    private final Map<String, String> queryParameters;
    private final boolean encodeURIComponent;

    public SimpleDownloadInfo(String downloadAddress, Map<String, String> httpHeaders,
                              Map<String, String> queryParameters, boolean encodeURIComponent) {
        this.downloadAddress = downloadAddress;
        this.httpHeaders = httpHeaders;
        this.queryParameters = queryParameters;
        this.encodeURIComponent = encodeURIComponent;
    }

    /**
     * This constructor stores the maps that info's getters return without copying them.
     */
    public SimpleDownloadInfo(DownloadInfo info) {
        this(info.getDownloadAddress(), info.getHttpHeaders(), info.getQueryParameters(), info.encodeURIComponent());
    }

    protected SimpleDownloadInfo(Parcel in) {
        downloadAddress = in.readString();
        httpHeaders = readMap(in);
        queryParameters = readMap(in);
        encodeURIComponent = in.readByte() != 0;
    }

    @Override
    public String getDownloadAddress() {
        return downloadAddress;
    }

    @Override
    public Map<String, String> getHttpHeaders() {
        return httpHeaders;
    }

    @Override
    public boolean encodeURIComponent() {
        return encodeURIComponent;
    }

    @Override
    public Map<String, String> getQueryParameters() {
        return queryParameters;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A subclass made by an interceptor travels as a SimpleDownloadInfo with the values its getters return.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getDownloadAddress());
        writeMap(dest, getHttpHeaders());
        writeMap(dest, getQueryParameters());
        // One byte for the flag, 1 for true and 0 for false. The Parcel constructor treats any
        // non-zero byte as true.
        dest.writeByte((byte) (encodeURIComponent() ? 1 : 0));
    }

    static void writeMap(Parcel dest, Map<String, String> map) {
        // A count of -1 marks null, so readMap can tell a null map from an empty one, which is
        // written with a count of 0.
        if (map == null) {
            dest.writeInt(-1);
            return;
        }
        dest.writeInt(map.size());
        // Writes key then value for each entry, and readMap reads them back in pairs.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }

    static Map<String, String> readMap(Parcel in) {
        int size = in.readInt();
        if (size < 0) {
            return null;
        }
        // A HashMap, so the entry order of the written map is not kept. A key that appears twice
        // keeps its last value.
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < size; i++) {
            map.put(in.readString(), in.readString());
        }
        return map;
    }

    public static final Parcelable.Creator<SimpleDownloadInfo> CREATOR = new Parcelable.Creator<SimpleDownloadInfo>() {
        @Override
        public SimpleDownloadInfo createFromParcel(Parcel in) {
            return new SimpleDownloadInfo(in);
        }

        @Override
        public SimpleDownloadInfo[] newArray(int size) {
            return new SimpleDownloadInfo[size];
        }
    };
}

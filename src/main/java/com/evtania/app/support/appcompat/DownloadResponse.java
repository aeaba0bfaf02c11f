/*
 * Specializes HttpResponse for downloads. Construction and parceling are inherited unchanged,
 * while the accessors report a binary result with no text, JSON or XML body, whatever was passed
 * in.
 */
package com.evtania.app.support.appcompat;

import android.os.Parcel;

import androidx.annotation.Keep;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

@Keep
public class DownloadResponse extends HttpResponse {

    public DownloadResponse(String filePath,
                            Map<String, List<String>> responseHeaders,
                            ResponseType contentType,
                            String stringResult,
                            JSONObject jsonResult) {
        super(filePath, responseHeaders, contentType, stringResult, jsonResult);
    }

    public DownloadResponse(String filePath,
                            String stringHeaders,
                            ResponseType contentType,
                            String stringResult,
                            JSONObject jsonResult) {
        super(filePath, stringHeaders, contentType, stringResult, jsonResult);
    }
    protected DownloadResponse(Parcel in) {
        super(in);
    }

    public static final Creator<DownloadResponse> CREATOR = new Creator<DownloadResponse>() {
        @Override
        public DownloadResponse createFromParcel(Parcel source) {
            return new DownloadResponse(source);
        }

        @Override
        public DownloadResponse[] newArray(int size) {
            return new DownloadResponse[size];
        }
    };

    /**
     * Always BINARY, even though the superclass still keeps the type given to the constructor and
     * writes it to parcels.
     */
    @Override
    public ResponseType type() {
        return ResponseType.BINARY;
    }

    /**
     * string, json and xml all return null regardless of the stored results. Only getFilePath and
     * getResponseHeaders give usable values.
     */
    @Override
    public String string() {
        return null;
    }

    @Override
    public JSONObject json() {
        return null;
    }

    @Override
    public String xml() {
        return null;
    }

}

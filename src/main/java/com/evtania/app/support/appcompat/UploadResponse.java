/*
 * Upload-specific HttpResponse that adds no state of its own: each constructor passes its
 * arguments straight to the superclass, and CREATOR rebuilds instances from a Parcel.
 */
package com.evtania.app.support.appcompat;

import android.os.Parcel;

import androidx.annotation.Keep;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

@Keep
public class UploadResponse extends HttpResponse {

    /**
     * Takes headers already split into a name to value-list map; the other public constructor
     * takes them as one raw string.
     */
    public UploadResponse(String url, Map<String, List<String>> headers, ResponseType type,
                          String responseBodyString, JSONObject responseJSONObject) {
        super(url, headers, type, responseBodyString, responseJSONObject);
    }

    public UploadResponse(String url, String headersRawString, ResponseType type,
                          String responseBodyString, JSONObject responseJSONObject) {
        super(url, headersRawString, type, responseBodyString, responseJSONObject);
    }

    protected UploadResponse(Parcel in) {
        super(in);
    }

    public static final Creator<UploadResponse> CREATOR = new Creator<UploadResponse>() {
        @Override
        public UploadResponse createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, so fields are read in the order
            // HttpResponse(Parcel) defines.
            return new UploadResponse(source);
        }

        @Override
        public UploadResponse[] newArray(int size) {
            return new UploadResponse[size];
        }
    };
}

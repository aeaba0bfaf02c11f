/*
 * Holds an HTTP result and can be parceled: a file path, response headers as a name-to-values map,
 * a ResponseType, and a text or JSON body. Headers come either from a ready map or from a raw
 * header string parsed by SimpleHttpHeadersParser. The string, xml and json accessors return the
 * stored body only when the type matches, so one text field serves both text and XML.
 */
package com.evtania.app.support.appcompat;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.evtania.app.utils.SimpleHttpHeadersParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class HttpResponse implements Parcelable {

    /**
     * Starts as an empty map, so a null headers argument to the map constructor still leaves a map
     * to size and iterate when parceling.
     */
    private Map<String, List<String>> responseHeaders = new HashMap<String, List<String>>();
    private ResponseType type;
    private String filePath;
    private String stringResult;
    private JSONObject jsonResult;

    public HttpResponse(String filePath,
                        Map<String, List<String>> responseHeaders,
                        ResponseType type,
                        String stringResult,
                        JSONObject jsonResult) {
        this.filePath = filePath;
        this.type = type;
        this.stringResult = stringResult;
        this.jsonResult = jsonResult;
        if (responseHeaders != null) {
            this.responseHeaders = responseHeaders;
        }
    }

    public HttpResponse(String filePath,
                        String rawHttpHeaders,
                        ResponseType type,
                        String stringResult,
                        JSONObject jsonResult) {
        this.filePath = filePath;
        this.type = type;
        this.stringResult = stringResult;
        this.jsonResult = jsonResult;
        // Unlike the map constructor, this one has no null check; the map is whatever the parser
        // returns for the raw string.
        this.responseHeaders = SimpleHttpHeadersParser.parseHeaders(rawHttpHeaders);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null type is written as -1 and any other type as its ordinal, so the reader can tell
        // them apart. Ordinals tie the parcel to the current order of the ResponseType constants.
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
        dest.writeString(this.filePath);
        dest.writeString(this.stringResult);
        // The entry count goes first so the reader knows how many key/list pairs follow.
        dest.writeInt(this.responseHeaders.size());
        for (Map.Entry<String, List<String>> entry : this.responseHeaders.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeStringList(entry.getValue());
        }
        // The JSON body travels as text; null stays null so the reader can skip parsing.
        dest.writeString(this.jsonResult == null ? null : this.jsonResult.toString());
    }

    protected HttpResponse(Parcel in) {
        int tmpType = in.readInt();
        this.type = tmpType == -1 ? null : ResponseType.values()[tmpType];
        this.filePath = in.readString();
        this.stringResult = in.readString();
        int responseHeadersSize = in.readInt();
        this.responseHeaders = new HashMap<String, List<String>>(responseHeadersSize);
        for (int i = 0; i < responseHeadersSize; i++) {
            String key = in.readString();
            // A pair with a null key or list is skipped but still consumed, so later fields stay
            // aligned.
            ArrayList<String> value = in.createStringArrayList();
            if (key != null && value != null) {
                this.responseHeaders.put(key, value);
            }
        }
        String json = in.readString();
        if (json != null) {
            try {
                this.jsonResult = new JSONObject(json);
            } catch (JSONException e) {
                // an unparsable JSON body leaves the result empty
            }
        }

    }

    public String getFilePath() {
        return filePath;
    }

    public Map<String, List<String>> getResponseHeaders() {
        return responseHeaders;
    }

    public JSONObject json() {
        JSONObject callbackJsonObject;
        // For a JSON response, a missing body is replaced by an empty JSONObject that is kept, so
        // repeated calls return the same object. For any other type the result is null.
        if (ResponseType.JSON.equals(this.type)) {
            if (this.jsonResult == null) {
                this.jsonResult = new JSONObject();
            }
            callbackJsonObject = this.jsonResult;
        } else {
            callbackJsonObject = null;
        }
        return callbackJsonObject;
    }

    public void setResponseHeaders(Map<String, List<String>> responseHeaders) {
        this.responseHeaders = responseHeaders;
    }

    public String string() {
        String callbackResponseString;
        // stringResult is shared with xml(): it is returned here only for TEXT, and by xml() only
        // for XML.
        if (ResponseType.TEXT.equals(this.type)) {
            callbackResponseString = this.stringResult;
        } else {
            callbackResponseString = null;
        }
        return callbackResponseString;
    }

    public ResponseType type() {
        return this.type;
    }

    public String xml() {
        String xmlString;
        if (ResponseType.XML.equals(this.type)) {
            xmlString = this.stringResult;
        } else {
            xmlString = null;
        }
        return xmlString;
    }

    public static final Creator<HttpResponse> CREATOR = new Creator<HttpResponse>() {
        @Override
        public HttpResponse createFromParcel(Parcel source) {
            return new HttpResponse(source);
        }

        @Override
        public HttpResponse[] newArray(int size) {
            return new HttpResponse[size];
        }
    };
}

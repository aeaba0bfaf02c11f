package com.evtania.app.web.args;

import android.os.Parcelable;

import androidx.annotation.Keep;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A protocol to define an interface for parsing arguments passed from cordova bridge.
 */
@Keep
public interface ArgsExtractor extends Parcelable {

    void extract(JSONObject jsonArgs) throws JSONException;
}

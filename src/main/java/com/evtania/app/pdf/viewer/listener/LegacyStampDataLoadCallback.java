/*
 * Receives loaded legacy stamps as a map from string keys to V8Stamp.
 */
package com.evtania.app.pdf.viewer.listener;

import com.evtania.app.pdf.params.V8Stamp;

import java.util.Map;

public interface LegacyStampDataLoadCallback {
    void onStampDataLoaded(Map<String, V8Stamp> stamps);
}

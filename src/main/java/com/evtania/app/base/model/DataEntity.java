package com.evtania.app.base.model;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import org.json.JSONObject;

/**
 * Model that can serialise itself to JSON and release its references when no longer used.
 */
@Keep
public interface DataEntity {

    /**
     * 将数据转化为JSONObject
     *
     * @return The Json object representing this model.
     */
    @NonNull
    JSONObject toJson();

    /**
     * Dereference/clear before GC.
     */
    void recycle();
}

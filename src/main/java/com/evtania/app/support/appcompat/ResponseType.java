/*
 * Maps each response kind to an OkHttp MediaType, parsed once when the enum is initialised; all
 * four declare charset UTF-8.
 */
package com.evtania.app.support.appcompat;

import androidx.annotation.Keep;

import okhttp3.MediaType;

@Keep
public enum ResponseType {
    BINARY(MediaType.parse("application/octet-stream; charset=UTF-8")),
    JSON(MediaType.parse("application/json; charset=UTF-8")),
    TEXT(MediaType.parse("text/plain; charset=UTF-8")),
    XML(MediaType.parse("application/xml; charset=UTF-8"));

    @Keep
    private MediaType mediaType;

    ResponseType(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    /**
     * Returns the single parsed instance held by the constant.
     */
    public MediaType getMediaType() {
        return mediaType;
    }
}

/*
 * Image-document operations that open from a server URL or a local path, by separate arguments or
 * a Params object, each with a Params.ImageFileType.
 */
package com.evtania.app.support.appcompat;

import androidx.annotation.Keep;

import com.evtania.app.support.Params;

@Keep
public interface RhImageApi {

    /**
     * This server overload takes a password and no cache flag, unlike the next one.
     */
    void openServerImageDocument(String url, String password, Params.ImageFileType type);

    void openServerImageDocument(String url, String fileName, boolean cache, Params.ImageFileType type);

    void openLocalImageDocument(String path, String fileName, Params.ImageFileType type);

    void openLocalImageDocument(String path, String fileName, boolean cache, Params.ImageFileType type);

    void openLocalImageDocument(Params params, Params.ImageFileType type);


}

/*
 * Reports a page export: page number, image path and success flag.
 */
package com.evtania.app.support.callback;

import androidx.annotation.Keep;

@Keep
public interface OnExportPageToImage  extends CommandCallback {
    void callback(int pageNumber, String imagePath, boolean succeed);
}

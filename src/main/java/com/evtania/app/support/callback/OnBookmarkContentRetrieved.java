/*
 * Command callback that receives one bookmark's content as a string.
 */
package com.evtania.app.support.callback;

import androidx.annotation.Keep;

@Keep
public interface OnBookmarkContentRetrieved extends CommandCallback {

    void callback(String content);
}

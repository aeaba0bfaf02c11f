/*
 * Command callback that delivers a single page number as an int.
 */
package com.evtania.app.support.callback;

import androidx.annotation.Keep;

@Keep
public interface OnGetPageNumber extends CommandCallback {

    void callback(int pageNumber);

}

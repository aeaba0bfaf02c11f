/*
 * Receives the chosen color as an int, and @Keep preserves it under code shrinking.
 */
package com.evtania.app.pdf.viewer.listener;

import androidx.annotation.Keep;

@Keep
public interface OnColorSelectedCallback {
    void onColorSelected(int colorCode);
}

/*
 * Holds three mutable global flags, all off by default, for drawing margins.
 */
package com.evtania.app.support;

import androidx.annotation.Keep;

@Keep
public class RhViewDebugger {

    public static boolean DRAW_LINE_MARGIN = false;

    public static boolean DRAW_TEXT_MARGIN = false;

    public static boolean DRAW_DIALOG_MARGIN = false;
}

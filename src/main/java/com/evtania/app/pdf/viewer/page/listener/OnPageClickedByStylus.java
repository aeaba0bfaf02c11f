/*
 * Callback for a stylus click on a page, flagging whether it hit empty space.
 */
package com.evtania.app.pdf.viewer.page.listener;

public interface OnPageClickedByStylus {
    boolean onStylusClick(boolean emptySpace);
}

/*
 * Callback that receives the touch event together with the PageWidget it selected.
 */
package com.evtania.app.pdf.viewer.page.listener;

import android.view.MotionEvent;

import com.evtania.app.pdf.viewer.page.model.PageWidget;

public interface OnPageWidgetSelectedListener {

    void onPageWidgetSelected(MotionEvent e, PageWidget selected);

}

/*
 * Implements every PDFPageEventListener callback as an empty method, so a subclass can override
 * only the events it handles. All four callbacks here ignore their arguments.
 */
package com.evtania.app.pdf.params;

import androidx.annotation.Keep;

/**
 * <strong>数据类型：</strong> class<br/><br/>
 * 空操作，用于避免监听器实现时未实现所有回调方法。
 */
@Keep
public class PDFPageEventListenerImpl implements PDFViewContext.PDFPageEventListener {

    @Override
    public void onHandWrittenDataApplied(boolean empty) {

    }

    @Override
    public void onPageChanged(int newPage, int pageCount) {

    }

    @Override
    public void onPenTypeChanged(PDFViewContext.PenType oldPenType, PDFViewContext.PenType newPenType) {

    }

    @Override
    public void onViewDirectionChanged(RhPDFViewDirection old, RhPDFViewDirection newDir) {

    }
}

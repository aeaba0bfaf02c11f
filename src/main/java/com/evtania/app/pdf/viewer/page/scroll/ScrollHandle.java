/*
 * Contract for a scroll indicator attached to a PDFView: it receives the page number and scroll
 * offset, and shows or hides itself, including through a hide timer.
 */
package com.evtania.app.pdf.viewer.page.scroll;

import com.evtania.app.pdf.viewer.page.PDFView;

public interface ScrollHandle {

    boolean isShowing();

    void attachTo(PDFView pdfView);

    void hide();

    void setPageNum(int pageNum);

    void setScroll(float viewPositionOffset);

    void show();

    void startHideTimer();

    void stopHideTimer();

}

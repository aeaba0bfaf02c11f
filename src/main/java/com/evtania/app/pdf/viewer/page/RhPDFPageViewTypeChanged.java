/*
 * Single-method listener that is handed an RhPDFPageViewType value.
 */
package com.evtania.app.pdf.viewer.page;

public interface RhPDFPageViewTypeChanged {

    /**
     * @param viewType 视图类型
     */
    void onViewTypeChanged(RhPDFPageViewType viewType);

}

package com.evtania.app.pdf.viewer.page;

/**
 * 页面缩略图。 回调接口
 *
 */
public interface RhPDFThumbnailsCallback {

    /**
     * 缩略图加载完成
     *
     * @param pageIndex 页码
     */
    void onThumbnailReady(int pageIndex);
}

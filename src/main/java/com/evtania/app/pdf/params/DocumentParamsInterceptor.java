package com.evtania.app.pdf.params;

import androidx.annotation.Keep;

/**
 * Lets callers adjust the open parameters and chain further calls before a document is opened.
 */
@Keep
public interface DocumentParamsInterceptor<P, C> {
    /**
     * @param collector   用来搜集参数，并参与链式调用
     * @param source      用户使用时传入的原始数据
     * @param destination 根据当前打开模式（查看、批注）产生的新的存储路径
     */
    C beforeOpenDocument(P collector, String source, String destination);
}

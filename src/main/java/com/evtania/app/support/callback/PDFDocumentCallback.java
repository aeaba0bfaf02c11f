package com.evtania.app.support.callback;

import androidx.annotation.Keep;

/**
 * 文档生命周期回调
 */
@Keep
public class PDFDocumentCallback extends SimpleLifecycleListener {
}

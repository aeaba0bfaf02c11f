/*
 * Checked exception: it extends IOException, so callers must catch or declare it, and existing
 * IOException handlers also catch it.
 */
package com.evtania.app.exceptions;

import androidx.annotation.Keep;

import java.io.IOException;

/**
 * 表示用户打开PDF文档时，应用无法在沙盒中创建临时文件失败。
 */
@Keep
public class PdfCachesCreateFailedException extends IOException {
    public PdfCachesCreateFailedException() {
    }

    public PdfCachesCreateFailedException(String message) {
        super(message);
    }
}

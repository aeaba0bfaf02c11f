/*
 * Turns an unprocessed string into a processed one through process.
 */
package com.evtania.app.support.callback;

import androidx.annotation.Keep;

/**
 * 文本处理器
 */
@Keep
public interface TextProcessor {
    String process(final String unprocessed);
}

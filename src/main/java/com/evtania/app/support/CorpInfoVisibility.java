/*
 * A two-state flag that chooses whether SDK company information is hidden or shown.
 */
package com.evtania.app.support;

import androidx.annotation.Keep;

/**
 * SDK公司信息的显隐性
 */
@Keep
public enum CorpInfoVisibility {
    HIDE,
    VISIBLE
}

/*
 * Supplies WPSPresentationParameters through a single no-argument prepare method.
 */
package com.evtania.app.support.callback;

import androidx.annotation.Keep;

import com.evtania.app.wps.params.WPSPresentationParameters;

/**
 * WPS 演示文档参数配置回调
 */
@Keep
public interface WPSPresentationParametersCallback {

    WPSPresentationParameters prepare();
}

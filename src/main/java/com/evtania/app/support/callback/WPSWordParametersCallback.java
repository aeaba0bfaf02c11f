/*
 * Supplies WPSWordParameters through a single no-argument prepare method.
 */
package com.evtania.app.support.callback;

import androidx.annotation.Keep;

import com.evtania.app.wps.params.WPSWordParameters;

/**
 * WPS Word 参数配置回调
 */
@Keep
public interface WPSWordParametersCallback {

    WPSWordParameters prepare();
}

/*
 * Supplies WPSExcelParameters through a single no-argument prepare method.
 */
package com.evtania.app.support.callback;

import androidx.annotation.Keep;

import com.evtania.app.wps.params.WPSExcelParameters;

/**
 * WPS Excel 参数配置回调
 */
@Keep
public interface WPSExcelParametersCallback {

    WPSExcelParameters prepare();
}

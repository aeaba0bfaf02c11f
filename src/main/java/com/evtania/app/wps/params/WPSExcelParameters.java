package com.evtania.app.wps.params;

import androidx.annotation.Keep;

/**
 * Adds nothing to WPSWordParameters; all behaviour is inherited.
 */
@Keep
public class WPSExcelParameters extends WPSWordParameters {
    public WPSExcelParameters() {
        super();
    }


}

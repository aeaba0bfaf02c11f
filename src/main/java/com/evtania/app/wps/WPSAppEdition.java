package com.evtania.app.wps;

import androidx.annotation.Keep;

/**
 * 功能描述：在WPS App 双版本情况下，以此作为切换标准.
 */
@Keep
public enum WPSAppEdition {

    /**
     * 专业版.
     */
    PROFESSIONAL,

    /**
     * 个人版.
     */
    PERSONAL
}

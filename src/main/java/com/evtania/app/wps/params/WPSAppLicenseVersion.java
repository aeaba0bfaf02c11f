/*
 * Two license variants, both marked @Keep so their names survive code shrinking.
 */
package com.evtania.app.wps.params;

import androidx.annotation.Keep;

@Keep
public enum WPSAppLicenseVersion {

    @Keep AFTER_2019_MID,
    @Keep DEPRECATED;


}

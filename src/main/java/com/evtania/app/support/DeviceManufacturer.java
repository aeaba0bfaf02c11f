/*
 * Deprecated enum with two constants, HUAWEI and UNIVERSE; it carries no behavior.
 */
package com.evtania.app.support;

import androidx.annotation.Keep;

@Deprecated
@Keep
public enum DeviceManufacturer {
    HUAWEI,
    UNIVERSE,
}

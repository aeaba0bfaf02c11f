/*
 * Returns an application identifier string that native code produces from the application context
 * handle.
 */
package com.evtania.app.base.activation;

import androidx.annotation.Keep;

import com.evtania.app.utils.ContextUtils;

@Keep
public final class PseudoId {

    public static String createApplicationId() {
        return createApplicationIdInternal(ContextUtils.getApplicationContextPtr());
    }

    private static native String createApplicationIdInternal(long contextPtr);
}

/*
 * Hook mapping a parameters object to one of the same subtype.
 */
package com.evtania.app.wps.params;

import androidx.annotation.Keep;

@Keep
public interface WPSWordInterceptor {
    <P extends WPSWordParameters> P beforeOpenWord(P p);
}

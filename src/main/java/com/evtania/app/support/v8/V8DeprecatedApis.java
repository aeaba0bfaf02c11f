/*
 * Marker interface with no methods, kept from removal by @Keep.
 */
package com.evtania.app.support.v8;

import androidx.annotation.Keep;

@Keep
public interface V8DeprecatedApis {

}

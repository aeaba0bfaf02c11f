/*
 * Objects registered with Hybrid; name is compared with the requested api name during resolution.
 */
package com.quick.jsbridge.bridge

import androidx.annotation.Keep

@Keep
interface BridgeApiProvider {

    val name: String
}

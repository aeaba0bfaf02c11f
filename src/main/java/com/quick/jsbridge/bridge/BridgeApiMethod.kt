/*
 * Names a function as a bridge method; runtime retention lets Hybrid read the name through
 * reflection when it matches a requested method.
 */
package com.quick.jsbridge.bridge

import androidx.annotation.Keep
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
@Keep
annotation class BridgeApiMethod(val name: String)

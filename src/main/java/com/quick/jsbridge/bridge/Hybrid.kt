/*
 * Process-wide registry of bridge api providers and web request interceptors. It also maps an api
 * name plus a method name to a provider and its annotated function. Providers must be registered
 * before resolve can find them. resolve takes the first provider whose name matches, then searches
 * its member functions by BridgeApiMethod name.
 */
package com.quick.jsbridge.bridge

import com.quick.jsbridge.webview.request.WebRequestInterceptor
import kotlin.jvm.JvmField
import kotlin.reflect.KFunction
import kotlin.reflect.full.memberFunctions
import timber.log.Timber

object Hybrid {

    /**
     * A linked set: registering one instance twice keeps a single entry. Distinct providers with
     * the same name both stay, and resolve returns the one added first.
     */
    val providers = mutableSetOf<BridgeApiProvider>()

    @JvmField
    val interceptors = mutableListOf<WebRequestInterceptor>()

    fun registerApiProvider(provider: BridgeApiProvider) {
        providers.add(provider)
    }

    fun unregisterApiProvider(provider: BridgeApiProvider) {
        providers.remove(provider)
    }

    fun addRequestInterceptor(interceptor: WebRequestInterceptor) {
        // The contains check keeps each interceptor once, in the order it was added.
        if (!this.interceptors.contains(interceptor)) {
            this.interceptors.add(interceptor)
        }
    }

    fun removeRequestInterceptor(interceptor: WebRequestInterceptor) {
        this.interceptors.remove(interceptor)
    }

    /**
     * Returns null when no provider has the name. Returns a pair with a null function when the
     * provider exists but has no matching method, so callers can tell the two cases apart.
     */
    fun resolve(apiName: String, methodName: String): Pair<BridgeApiProvider, KFunction<*>?>? {
        providers.forEach {
            if (apiName == it.name) {
                return Pair(it, findMethod(it, methodName))
            }
        }
        return null
    }

    private fun collectMethods(provider: BridgeApiProvider, methodName: String) {
        provider.javaClass.declaredMethods.filter {
            val method = it.getAnnotation(BridgeApiMethod::class.java)
            method != null && method.name == methodName
        }
    }

    private fun findMethod(provider: BridgeApiProvider, methodName: String): KFunction<*>? {
        // memberFunctions includes inherited functions, and only the first BridgeApiMethod on each
        // is read. Unannotated functions give a null name and never match; if several match, the
        // first in reflection order wins.
        val methods = provider::class.memberFunctions.filter {
            val annotations = it.annotations.filterIsInstance(BridgeApiMethod::class.java)
            val funcName = annotations.firstOrNull()?.name
            Timber.i("funcName $funcName @@ methodName: $methodName")
            funcName == methodName
        }
        return methods.firstOrNull()
    }
}

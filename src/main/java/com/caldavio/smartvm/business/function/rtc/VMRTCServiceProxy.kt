/*
 * Logs each call to a wrapped object by forwarding it through a java.lang.reflect.Proxy and
 * printing before and after the call.
 */
package com.caldavio.smartvm.business.function.rtc

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy

open class VMRTCServiceProxy(any: Any) : InvocationHandler {

	private val mAny: Any = any

	fun getProxy(): Any {
		return Proxy.newProxyInstance(mAny.javaClass.classLoader,
			mAny.javaClass.superclass!!.interfaces, this)
	}
	private fun befor(method: Method) {
		println("------befor-------methodName: ${method.name}")
	}

	private fun after() {
		println("------after-------")
	}


	override fun invoke(proxy: Any?, method: Method?, args: Array<out Any>?): Any? {
		befor(method!!)
		try {
			// Void methods return null here, so they also end in the catch path and return null,
			// which a void caller ignores.
			return method.invoke(mAny, *(args ?: arrayOf()))?:throw NullPointerException()
		}catch (e:Exception){
			// any failure, including a null result, is reported as null
		}finally {
			after()
		}
		return null
	}
}

/*
 * Holds one process-wide live service behind a volatile, double-checked singleton, and stores that
 * service wrapped in a logging reflective proxy.
 */
package com.caldavio.smartvm.business.function.live

import android.util.Log

import com.caldavio.smartvm.business.function.rtc.VMRTCServiceProxy

class VMLiveServiceFactory {

	private val TAG = "VMFunctionFactory : "

	private var vmBaseSDKService: VMBaseLiveService? = null
	fun addVMFunction(vmFunction: VMBaseLiveService) {
		Log.d(TAG, "addVMFunction1: $vmFunction")
		// The direct superclass of vmFunction must declare VMBaseLiveService, as VMLiveService
		// does. Otherwise the proxy implements no such interface and this cast throws
		// ClassCastException.
		this.vmBaseSDKService = VMRTCServiceProxy(vmFunction).getProxy() as VMBaseLiveService
		Log.d(TAG, "addVMFunction2: $vmBaseSDKService")
	}

	fun getVMFunction(): VMBaseLiveService? = vmBaseSDKService

	/**
	 * Drops both the service and the singleton. The next getInstance then builds a fresh factory
	 * whose getVMFunction returns null until addVMFunction runs again.
	 */
	fun release() {
		if (vmBaseSDKService != null) {
			vmBaseSDKService = null
		}
		if (instance != null) {
			instance = null
		}

	}

	companion object {
		@Volatile
		private var instance: VMLiveServiceFactory? = null
		fun getInstance(): VMLiveServiceFactory =
                instance ?: synchronized(this) {
                    instance ?: VMLiveServiceFactory().also { instance = it }
                }
		
	}

}

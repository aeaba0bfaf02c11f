/*
 * Keeps one process-wide RTC backend behind a volatile, double-checked singleton and stores it
 * only as a VMRTCServiceProxy proxy, so each call is logged. Calling release clears both fields,
 * and a later getInstance builds a new, empty factory.
 */
package com.caldavio.smartvm.business.function.rtc

class VMRTCServiceFactory {

	private val TAG = "VMFunctionFactory : "

	private var vmBaseSDKService: VMBaseRTCService? = null
	fun addVMFunction(vmFunction: VMBaseRTCService) {
		this.vmBaseSDKService = VMRTCServiceProxy(vmFunction).getProxy() as VMBaseRTCService
	}

	fun getVMFunction(): VMBaseRTCService? = vmBaseSDKService


	fun release() {
		if (instance != null) {
			instance = null
		}
		if (vmBaseSDKService != null) {
			vmBaseSDKService = null
		}

	}

	companion object {
		@Volatile
		private var instance: VMRTCServiceFactory? = null
		fun getInstance(): VMRTCServiceFactory =
                instance ?: synchronized(this) {
                    instance ?: VMRTCServiceFactory().also { instance = it }
                }
		
	}

}

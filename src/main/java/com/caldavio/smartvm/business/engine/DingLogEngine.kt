/*
 * Keeps one lazily created, shared log engine that holds the trace listener passed to registerLog.
 * release clears the shared instance, so the next getInstance call builds a new one.
 */
package com.caldavio.smartvm.business.engine

import com.caldavio.smartvm.business.log.DingLogTraceListener
import com.caldavio.smartvm.business.log.impl.DingLogTraceListenerImpl

class DingLogEngine : DingLogTraceListenerImpl() {

    private val TAG = "LogEngine : "

    /**
     * Reading this before registerLog throws UninitializedPropertyAccessException.
     */
    lateinit var logTrace: DingLogTraceListener

    fun registerLog(listener: DingLogTraceListener){
        logTrace = listener
    }

    fun release(){
        if (instance!=null){
            instance=null
        }
    }

    companion object {
        @Volatile private var instance: DingLogEngine? = null

        fun getInstance(): DingLogEngine {
            instance?.let {
                return it
            }
            return synchronized(this) {
                instance
                    ?: DingLogEngine().also { instance = it }
            }
        }
    }
}

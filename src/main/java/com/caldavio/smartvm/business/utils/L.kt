/*
 * Sends each message to the optional log handler held by VMManager, whatever its level, and to
 * Logcat only when VMContextProperty reports debug mode.
 */
package com.caldavio.smartvm.business.utils

import android.util.Log

import com.caldavio.smartvm.business.VMContextProperty
import com.caldavio.smartvm.business.manager.VMManager

object L {

    fun d(tag: String, msg: String) {
        val logHandler = VMManager.getInstance().mSmartVMLogHandler
        // The handler gets only tag and message, so the level is not passed on; a null handler
        // skips forwarding.
        logHandler?.log(tag, msg)
        if (VMContextProperty.instance.debugMode) {
            Log.d(tag, msg)
        }
    }

    fun e(tag: String, msg: String) {
        val logHandler = VMManager.getInstance().mSmartVMLogHandler
        logHandler?.log(tag, msg)
        if (VMContextProperty.instance.debugMode) {
            Log.e(tag, msg)
        }
    }

    fun i(tag: String, msg: String) {
        val logHandler = VMManager.getInstance().mSmartVMLogHandler
        logHandler?.log(tag, msg)
        if (VMContextProperty.instance.debugMode) {
            Log.i(tag, msg)
        }
    }

    fun v(tag: String, msg: String) {
        val logHandler = VMManager.getInstance().mSmartVMLogHandler
        logHandler?.log(tag, msg)
        if (VMContextProperty.instance.debugMode) {
            Log.v(tag, msg)
        }
    }

}

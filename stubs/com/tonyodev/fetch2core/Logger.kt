// Stand-in for Fetch2's logger contract (fetch2core), which no registry serves: the messages the Fetch stand-in reports.
package com.tonyodev.fetch2core

interface Logger {
    fun getEnabled(): Boolean
    fun setEnabled(enabled: Boolean)
    fun d(message: String)
    fun d(message: String, throwable: Throwable)
    fun e(message: String)
    fun e(message: String, throwable: Throwable)
}

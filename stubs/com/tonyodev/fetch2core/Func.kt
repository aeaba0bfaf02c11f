// Stand-in for Fetch2's callback type (fetch2core), which no registry serves: one result handed back on the main thread.
package com.tonyodev.fetch2core

fun interface Func<R> {
    fun call(result: R)
}

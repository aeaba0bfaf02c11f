/*
 * Debugging hooks whose initialisation and event logging both do nothing.
 */
package cn.quadato.igs.base.component

import android.content.Context

object BaseDebugger {
    fun init(context: Context) {
    }

    fun logEvent(name: String, args: String) {
    }
}

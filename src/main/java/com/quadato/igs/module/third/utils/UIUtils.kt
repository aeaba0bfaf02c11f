package com.quadato.igs.module.third.utils

import android.os.Handler
import android.os.Looper

object UIUtils {
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Runs the task on the main thread: at once when called there, else posted to it. */
    @JvmStatic
    fun runOnUiThread(task: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) task.run() else mainHandler.post(task)
    }
}

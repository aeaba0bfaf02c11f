package com.caldavio.smartvm.business.utils

import android.os.Handler
import android.os.Looper
import android.widget.Toast

object SmartVCToastUtils {
    private val mainHandler = Handler(Looper.getMainLooper())

    /** A short toast, shown on the main thread whatever thread calls. */
    fun showSuccessShort(msg: String?) {
        if (msg.isNullOrEmpty()) return
        val show = Runnable { Toast.makeText(Utils.app, msg, Toast.LENGTH_SHORT).show() }
        if (Looper.myLooper() == Looper.getMainLooper()) show.run() else mainHandler.post(show)
    }
}

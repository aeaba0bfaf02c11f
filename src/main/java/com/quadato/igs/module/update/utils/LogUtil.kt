package com.quadato.igs.module.update.utils

import timber.log.Timber

/**
 * The update module's log, on only when UpdateConfiguration.setEnableLog(true) was called.
 */
object LogUtil {
    private var enabled = false

    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    @JvmStatic
    fun d(tag: String, message: String) {
        if (enabled) Timber.tag(tag).d(message)
    }

    @JvmStatic
    fun e(tag: String, message: String) {
        if (enabled) Timber.tag(tag).e(message)
    }
}

package com.quadato.igs.module.utils

import java.util.Locale

object FileUtils {

    /** A size in bytes as people read it: 512 B, 1.5 KB, 2.0 MB, 1.2 GB. */
    @JvmStatic
    fun formatFileSize(size: Long): String {
        if (size < 1024) return "$size B"
        val units = arrayOf("KB", "MB", "GB", "TB")
        var value = size / 1024.0
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return String.format(Locale.US, "%.1f %s", value, units[unit])
    }

    @JvmStatic
    fun formatFileSize(size: Int): String = formatFileSize(size.toLong())
}

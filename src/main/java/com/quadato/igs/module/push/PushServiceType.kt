package com.quadato.igs.module.push

object PushServiceType {
    // Maps a push platform name to its numeric type id, 0 if unknown
    fun getPlatformId(platform: String): Int {
        // Names match exactly and case-sensitively; any other name yields 0.
        return when (platform) {
            "fcm" -> 6
            "huawei" -> 2
            "mi" -> 1
            "meizu" -> 3
            "oppo" -> 5
            "vivo" -> 4
            else -> 0
        }
    }
}

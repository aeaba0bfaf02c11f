package com.quadato.igs.module.update.utils

/**
 * Fixed values of the update module.
 */
object Constant {
    /** The authority of AppUpdateFileProvider in the manifest, which hands the downloaded apk to the installer. */
    const val AUTHORITIES = "cn.quadato.igs.update.fileProvider"
}

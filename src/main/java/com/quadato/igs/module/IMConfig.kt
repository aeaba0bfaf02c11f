package com.quadato.igs.module

import kotlin.jvm.JvmField

object IMConfig {
    @JvmField
    var serverHost = "im.example"

    @JvmField
    var turnServers = arrayOf(
        arrayOf("turn:turn.wildfirechat.net:3478", "<TURN_USERNAME>", "<TURN_PASSWORD>"),
    )

    /**
     * JvmField exposes this as a plain static field to Java; an empty string is the default value.
     */
    @JvmField
    var proxyHost = ""
    /**
     * 24 * 60 * 60 = 86400 seconds, one day.
     */
    var sessionExpireSeconds = 24 * 60 * 60
    var cacheExpireSeconds = 24 * 60 * 60
    var pollIntervalSeconds = 60

    /**
     * How long after sending a message its sender may recall it, in seconds (two minutes).
     */
    @JvmField
    var recallTimeLimit = 2 * 60
}

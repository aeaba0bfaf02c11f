/*
 * Exposes MessageDigestUtil's digest functions as String and ByteArray extensions, each forwarding
 * its receiver unchanged. @file:JvmName sets the Java class name these functions compile into.
 */
@file:JvmName("MessageDigestUtilKt")

package cn.quadato.igs.base.util

import java.io.IOException
import java.security.NoSuchAlgorithmException

@Throws(IOException::class, NoSuchAlgorithmException::class)
fun String.digestText(): String = MessageDigestUtil.digestText(this)

fun String.digestTextUnchecked(): String = MessageDigestUtil.digestTextUnchecked(this)

@Throws(IOException::class, NoSuchAlgorithmException::class)
fun String.digestTextChecked(): String = MessageDigestUtil.digestTextChecked(this)

@Throws(IOException::class)
fun ByteArray.digestBytes(): String = MessageDigestUtil.digestBytes(this)

package cn.quadato.igs.base.util

import java.security.MessageDigest

/** Lowercase hex, two characters a byte. */
fun ByteArray.toHexString(): String = joinToString("") { "%02x".format(it.toInt() and 0xff) }

/** The MD5 digest of the text's UTF-8 bytes. */
fun String.toDigestBytes(): ByteArray =
    MessageDigest.getInstance("MD5").digest(toByteArray(Charsets.UTF_8))

/** A digest as the hex text that the backend receives. */
fun ByteArray.toEncodedDigest(): String = toHexString()

/**
 * The one-way form of a password that the login and the password reset send: the MD5 digest of
 * its UTF-8 bytes in lowercase hex, so the backend never sees the password itself.
 */
fun hashPassword(password: String): String = password.toDigestBytes().toEncodedDigest()

/** SHA-256 of the text's UTF-8 bytes in lowercase hex, for deriving storage keys. */
fun hashKey(text: String): String =
    MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8)).toHexString()

/** This text's hashKey. */
fun String.hash(): String = hashKey(this)

package cn.quadato.igs.base.util

import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * MD5 digests written as 32 lowercase hex characters.
 */
object MessageDigestUtil {

    private const val ALGORITHM = "MD5"

    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun digestText(text: String): String = digestBytes(text.toByteArray(Charsets.UTF_8))

    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun digestTextChecked(text: String): String = digestText(text)

    /** Like digestText; MD5 is part of every Java runtime, so no exception is declared. */
    fun digestTextUnchecked(text: String): String = digestBytes(text.toByteArray(Charsets.UTF_8))

    fun digestBytes(bytes: ByteArray): String =
        MessageDigest.getInstance(ALGORITHM).digest(bytes).toHexString()
}

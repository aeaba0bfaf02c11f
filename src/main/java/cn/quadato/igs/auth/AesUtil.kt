package cn.quadato.igs.auth

import java.security.GeneralSecurityException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES/CBC/PKCS5Padding with the 32-byte keys of AuthUtils; the IV is the key's first 16 bytes, so
 * both ends need only the key.
 */
object AesUtil {
    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"

    fun encrypt(content: ByteArray, key: ByteArray): ByteArray = cipher(Cipher.ENCRYPT_MODE, key).doFinal(content)

    @Throws(EncryptionException::class)
    fun decrypt(encrypted: ByteArray, key: ByteArray): ByteArray {
        return try {
            cipher(Cipher.DECRYPT_MODE, key).doFinal(encrypted)
        } catch (e: GeneralSecurityException) {
            throw EncryptionException()
        }
    }

    private fun cipher(mode: Int, key: ByteArray): Cipher {
        return Cipher.getInstance(TRANSFORMATION).apply {
            init(mode, SecretKeySpec(key, "AES"), IvParameterSpec(key.copyOfRange(0, 16)))
        }
    }
}

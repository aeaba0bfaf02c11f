/*
 * Offers RC4 in two modes fixed by the constructor. The no-argument constructor selects native
 * mode, where encodeNative and decodeNative pass strings and a 15-character key to native code.
 * The String constructor selects crypto mode, backed by a javax.crypto RC4 Cipher over a
 * 16-character key. The byte methods refuse to run in native mode through throwIfNative, while the
 * native string methods can be called in either mode.
 */
package com.evtania.app.utils;

import androidx.annotation.Keep;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

@Keep
public class RC4 {
    public static final int MODE_NATIVE = 1;
    public static final int MODE_CRYPTO = 2;
    private final int mCipherMode;

    public RC4() {
        mCipherMode = MODE_NATIVE;
    }

    private Key mRC4Key;
    private Cipher mCipher;

    /**
     * Forces a key to exactly 15 characters: null or blank gives a built-in default, shorter keys
     * are padded with "x" and longer ones are cut, e.g. " abc " becomes "abc" followed by 12 "x".
     */
    private String fixedKey(String Key) {
        if (Key == null || Key.trim().length() == 0) {
            Key = "1x01x01x01x01x0";
        }

        Key = Key.trim();
        if (Key.length() < 15) {
            StringBuilder s = new StringBuilder(Key);
            for (int i = 0; i < (15 - Key.length()); i++) {
                s.append("x");
            }
            Key = s.toString();
        } else {
            Key = Key.substring(0, 15);
        }
        return Key;
    }

    private native String decodeInternal(String encoded, String Key);

    private native String encodeInternal(String source, String Key);

    private void throwIfNative() {
        if (mCipherMode == MODE_NATIVE)
            throw new IllegalStateException("Not in MODE_CRYPTO mode.");
    }

    public String decodeNative(String encoded, String Key) {
        return decodeInternal(encoded, fixedKey(Key));
    }

    public byte[] decryptByte(byte[] encrypted) throws InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        throwIfNative();
        // Re-initialising before each call restarts the keystream from the key, so every message
        // is processed independently.
        mCipher.init(Cipher.DECRYPT_MODE, mRC4Key);
        return mCipher.doFinal(encrypted);
    }

    public String encodeNative(String source, String Key) {
        return encodeInternal(source, fixedKey(Key));
    }

    public byte[] encryptByte(byte[] msg) throws InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        throwIfNative();
        mCipher.init(Cipher.ENCRYPT_MODE, mRC4Key);
        return mCipher.doFinal(msg);
    }

    public byte[] encryptStringToByte(String msg) throws InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        throwIfNative();
        mCipher.init(Cipher.ENCRYPT_MODE, mRC4Key);
        return mCipher.doFinal(msg.getBytes());
    }

    //JAVA SUPPORT
    public RC4(String Key) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException {
        // Counts characters, not bytes; getBytes then encodes with the platform charset.
        if (Key.length() != 16) {
            throw new InvalidKeyException();
        }
        mRC4Key = new SecretKeySpec(Key.getBytes(), "RC4");
        mCipher = Cipher.getInstance("RC4");
        mCipherMode = MODE_CRYPTO;
    }
}

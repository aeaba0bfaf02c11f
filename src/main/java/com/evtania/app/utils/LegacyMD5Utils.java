/*
 * Turns the bytes from MD5Utils.encodeToBytes into a string: upper-case hex when legacyCompatible
 * is set, otherwise the raw bytes decoded as text with the platform charset. A null byte array
 * gives null.
 */
package com.evtania.app.utils;

import androidx.annotation.Keep;

@Keep
public class LegacyMD5Utils {

    public static String encode(String password, boolean legacyCompatible) {
        byte[] md5ByteArray = MD5Utils.encodeToBytes(password);
        return md5ByteArrayToHex(md5ByteArray, legacyCompatible);
    }

    private static String md5ByteArrayToHex(byte[] argByte, boolean legacyCompatible) {
        if (argByte == null) {
            return null;
        }
        if (legacyCompatible) {
            StringBuilder sb = new StringBuilder();
            for (byte b : argByte) {
                int val = b & 0xff;
                // Values up to 0xF get a leading zero so every byte yields two digits, e.g. 0x0A
                // becomes "0a" and then "0A".
                if (val <= 0xF) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(val));
            }
            return sb.toString().toUpperCase();
        } else {
            return new String(argByte);
        }
    }

}

/*
 * Computes MD5 digests of UTF-8 text and of files, and renders them as lowercase hex.
 */
package com.evtania.app.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class MD5Utils {

    private MD5Utils() {
    }

    public static byte[] encodeToBytes(String text) {
        try {
            return MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            // Wraps a missing MD5 provider as an unchecked exception.
            throw new IllegalStateException(e);
        }
    }

    public static String encodeToString(String text) {
        return toHex(encodeToBytes(text));
    }

    /** Whether the MD5 of the file is the given hex digest. */
    public static boolean checkMD5(String md5, File file) {
        // Null arguments, or a path that is not a regular file, answer false without reading
        // anything.
        if (md5 == null || file == null || !file.isFile()) {
            return false;
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            // Streams the file in 8 KB blocks so it is never held in memory whole.
            while ((n = in.read(buffer)) > 0) {
                digest.update(buffer, 0, n);
            }
            // Compares case-insensitively, so an uppercase digest also matches.
            return md5.equalsIgnoreCase(toHex(digest.digest()));
        } catch (Exception e) {
            return false;
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Two digits per byte; the mask makes byte -1 print as "ff" instead of a sign-extended
            // value. A 16-byte digest gives 32 characters.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}

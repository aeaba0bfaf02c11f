/*
 * Holds a stamp file's properties and raw bytes, produced by native routines. create packs a
 * source file with a fresh identifier, owner and name into new stamp bytes, decode reads an
 * existing stamp file, and modProperties rewrites one in place. Each decodes the resulting bytes
 * and stores them as rawBytes only when decoding returns an object. The decodeError constructor
 * holds a numeric error that hasError and getError interpret.
 */
package com.evtania.app.docsign.params;

import android.graphics.Bitmap;

import androidx.annotation.Keep;

import com.evtania.app.utils.IOUtils;
import com.evtania.app.utils.StringUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

@Keep
public class NtkoEspFile {
    private String serialNumber;
    private String issuer;
    private String name;
    private long version;
    private int width;
    private int height;
    private byte[] imageBytes;
    private Bitmap stamp;
    private byte[] rawBytes;

    private int decodeError;

    /**
     * Returns null when the file is missing, reads as empty, or the native build or decode returns
     * null. The identifier is a random UUID with its hyphens removed, e.g.
     * 123e4567-e89b-12d3-a456-426614174000 becomes 123e4567e89b12d3a456426614174000.
     */
    public static NtkoEspFile create(String owner, String stampCN, File espFile, String password) {
        if (espFile == null || !espFile.exists()) {
            return null;
        }
        byte[] fileBytes = IOUtils.readFully(espFile);
        if (fileBytes == null || fileBytes.length <= 0) {
            return null;
        }
        byte[] espBytes = createInternal(UUID.randomUUID().toString().replaceAll("-", ""), owner, stampCN, fileBytes, password);
        if (espBytes != null) {
            NtkoEspFile sie = decodeInternal(espBytes, password);
            if (sie != null) {
                sie.rawBytes = espBytes;
            }
            return sie;
        }
        return null;
    }

    private native static byte[] createInternal(String guid, String owner, String stampCN, byte[] fileBytes, String password);

    /**
     * Requires a regular file; an IOException while reading is swallowed and, like a null decode
     * result, yields null.
     */
    public static NtkoEspFile decode(File espFile, String password) {
        if (espFile != null && espFile.isFile()) {
            // read file content
            try (InputStream inputStream = new FileInputStream(espFile)) {
                byte[] espBytes = IOUtils.toByteArray(inputStream);
                NtkoEspFile signature = decodeInternal(espBytes, password);
                if (signature != null) {
                    signature.rawBytes = espBytes;
                    return signature;
                }
            } catch (IOException e) {
            }
        }
        return null;
    }

    private native static NtkoEspFile decodeInternal(byte[] bytes, String password);

    /**
     * Leaves width and height at 0; the other property constructor takes version first and adds
     * the image size.
     */
    public NtkoEspFile(String serialNumber, String issuer, String name, byte[] imageBytes, long version) {
        this.serialNumber = serialNumber;
        this.imageBytes = imageBytes;
        this.version = version;
        this.issuer = issuer;
        this.name = name;
    }

    public NtkoEspFile(long version, String serialNumber, String issuer, String name, byte[] imageBytes, int width, int height) {
        this.version = version;
        this.issuer = issuer;
        this.name = name;
        this.serialNumber = serialNumber;
        this.imageBytes = imageBytes;
        this.width = width;
        this.height = height;
    }

    public NtkoEspFile(int decodeError) {
        this.decodeError = decodeError;
    }

    /**
     * Codes 5, 6 and 7 get specific messages; every other value, including the default 0, falls
     * back to the generic decode-failure message.
     */
    public String getError() {
        switch (decodeError) {
            case 5:
                return "解码印章图片数据失败";
            case 6:
                return "印章文件已损坏";
            case 7:
                return "印章密码错误";
            default:
                return "解码印章文件失败";
        }
    }

    public int getHeight() {
        return height;
    }

    public byte[] getImageBytes() {
        return imageBytes;
    }

    public String getIssuer() {
        return issuer;
    }

    public String getName() {
        return name;
    }

    public byte[] getRawBytes() {
        return rawBytes;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public Bitmap getStamp() {
        return stamp;
    }

    public long getVersion() {
        return version;
    }

    public int getWidth() {
        return width;
    }

    /**
     * True only for codes above 4, so objects built by the property constructors, whose
     * decodeError stays 0, never report an error.
     */
    public boolean hasError() {
        return decodeError > 4;
    }

    /**
     * Returns null if the file is missing or empty, if the native rewrite or the decode returns
     * null, or if any exception is thrown, which is printed rather than rethrown.
     */
    public static NtkoEspFile modProperties(String owner, String cn, File espFile, String password, String newPassword) {
        if (espFile == null || !espFile.exists()) {
            return null;
        }
        // 重构印章证书
        try {
            // read file content
            byte[] buffer = IOUtils.readFully(espFile);
            if (buffer != null && buffer.length > 0) {
                byte[] espBytes = modInternal(owner, cn, buffer, password, newPassword);
                if (espBytes != null) {
                    // Decodes with newPassword when StringUtils.validString accepts it, otherwise
                    // with the old password.
                    NtkoEspFile signature = decodeInternal(espBytes, StringUtils.validString(newPassword) ? newPassword : password);
                    if (signature != null) {
                        signature.rawBytes = espBytes;
                        // The file is overwritten only after the new bytes decode; if this write
                        // throws, null is returned even though decoding worked.
                        IOUtils.copyFileStreamAtomicWithBuffer(new ByteArrayInputStream(espBytes), espFile, new byte[8192]);
                        return signature;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private native static byte[] modInternal(String owner, String cn, byte[] bytes, String password, String newPassword);
}

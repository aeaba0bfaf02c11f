/*
 * Names a certificate file to be treated as trusted. It records the file's absolute path and
 * whether the file existed when the entry was built. decodeCertificate reads and parses the file
 * as X.509 on demand and returns null on any failure. The name, path and valid flag travel through
 * a Parcel, and valid is never rechecked after unparcelling.
 */
package com.evtania.app.pdf.params;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.evtania.app.support.RhLogger;
import com.evtania.app.utils.IOUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

/**
 * 信任证书，将某个证书设为信任
 *
 */
@Keep
public class TrustCertificateEntry implements Parcelable {

    @Keep
    private String name;
    @Keep
    private String certificateFile;
    @Keep
    private boolean valid;

    /**
     * A null or missing file leaves certificateFile null and valid false, and the path is logged.
     */
    public TrustCertificateEntry(String name, File certificateFile) {
        this.name = name;
        if (certificateFile != null && certificateFile.exists()) {
            // The absolute path is stored, so the entry does not depend on the current working
            // directory.
            this.certificateFile = certificateFile.getAbsolutePath();
            valid = true;
        } else {
            valid = false;
            RhLogger.d("添加的信任证书文件不存在: " + certificateFile);
        }
    }

    @Keep
    public static TrustCertificateEntry createNew(TrustCertificateEntry entry) {
        // Re-creating rechecks that the file exists, so validity reflects the disk now; a null
        // path in entry gives an invalid entry.
        String path = entry.getCertificateFile();
        return new TrustCertificateEntry(entry.getName(), path != null ? new File(path) : null);
    }

    /**
     * 解析证书
     *
     * @return 若为空表示解析失败。
     */
    public Certificate decodeCertificate() {
        // Returns null when the file cannot be opened, when it is empty, or when parsing fails,
        // because every exception, including one from a null path, is caught.
        Certificate certificate = null;
        try {
            byte[] certificateData;
            // try-with-resources closes the stream even when reading throws.
            try (InputStream is = new FileInputStream(this.certificateFile)) {
                certificateData = IOUtils.toByteArray(is);
            }
            // An empty file is never passed to the factory, so the result stays null.
            if (certificateData != null && certificateData.length > 0) {
                ByteArrayInputStream bIs = new ByteArrayInputStream(certificateData);
                //X.509 是最常见证书格式
                CertificateFactory cf = CertificateFactory.getInstance("X.509");
                certificate = cf.generateCertificate(bIs);
            }
        } catch (Exception e1) {
        }
        return certificate;
    }

    public String getCertificateFile() {
        return certificateFile;
    }

    public String getName() {
        return name;
    }

    public boolean isValid() {
        return valid;
    }

    /**
     * valid is not recomputed here and keeps its value from construction or from the parcel.
     */
    public void setCertificateFile(String certificateFile) {
        this.certificateFile = certificateFile;
        decodeCertificate();
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.certificateFile);
        // The boolean is written as 1 or 0 and read back as true only when the value equals 1.
        dest.writeInt(valid ? 1 : 0);
    }

    /**
     * Restores valid exactly as written, without checking on this side that the file exists.
     */
    public TrustCertificateEntry(Parcel in) {
        this.name = in.readString();
        this.certificateFile = in.readString();
        this.valid = in.readInt() == 1;
    }

    /**
     * Android rebuilds instances from a Parcel through this public static CREATOR field.
     */
    public static final Parcelable.Creator<TrustCertificateEntry> CREATOR = new Parcelable.Creator<TrustCertificateEntry>() {
        @Override
        public TrustCertificateEntry createFromParcel(Parcel source) {
            return new TrustCertificateEntry(source);
        }

        @Override
        public TrustCertificateEntry[] newArray(int size) {
            return new TrustCertificateEntry[size];
        }
    };
}

/*
 * Holds one set of signing credentials in one of two modes: a private-key file plus a certificate
 * file, or a keystore file with its password, type and optional common name. The constructors set
 * `usingKeystore` and work out `valid` from whether the given files exist, logging an error when
 * they do not. The state crosses process boundaries through `writeToParcel` and the `Parcel`
 * constructor, and is stored as bytes through `toByteArray` and `fromByteArray`. Each of these
 * pairs must read fields in exactly the order its partner writes them.
 */
package com.evtania.app.pdf.params;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.evtania.app.base.model.ByteSource;
import com.evtania.app.support.RhLogger;
import com.evtania.app.utils.IOUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * 用户密钥，可以是文件或字节数组
 */
@Keep
public class UserKeyStore implements Parcelable, ByteSource {

    /**
     * 当前密钥是否可用
     */
    @Keep
    private boolean valid;

    /**
     * 使用密钥库控制印章还是私钥文件？
     */
    @Keep
    private boolean usingKeystore;

    /**
     * 私钥文件
     */
    @Keep
    private File privateKeyFile;

    /**
     * 数字证书
     */
    @Keep
    private File certificateFile;

    /**
     * 证书链文件
     */
    @Keep
    private File[] certificateChain;

    /**
     * 以下属性仅 usingKeyStore == true 的时候使用
     */
    // 证书中通用名
    @Keep
    private String commonName;

    // 密钥库类型
    @Keep
    private com.evtania.app.docsign.params.KeyStoreType keyStoreType = com.evtania.app.docsign.params.KeyStoreType.PKCS12;

    // 密钥库文件
    @Keep
    private File keystoreFile;

    // 密钥库口令
    @Keep
    private String password;

    @Keep
    public UserKeyStore() {
    }

    @Keep
    public UserKeyStore(File privateKeyFile, File certificateFile) {
        this.privateKeyFile = privateKeyFile;
        this.certificateFile = certificateFile;
        this.usingKeystore = false;

        // The key pair counts as valid only when both references are non-null and both point at
        // regular files, so a directory or a missing path gives `valid == false`.
        if (privateKeyFile != null && privateKeyFile.isFile() && certificateFile != null && certificateFile.isFile()) {
            this.valid = true;
        } else {
            this.valid = false;
            RhLogger.e("提供的私钥或证书文件不存在");
        }
    }

    @Keep
    public UserKeyStore(String privateKeyFile, String certificateFile) {
        // `new File(String)` throws `NullPointerException` for a null path, so a null argument
        // fails here before the validity check runs.
        this(new File(privateKeyFile), new File(certificateFile));
    }

    // 使用密钥库
    @Keep
    public UserKeyStore(File keystore, String keystorePassword, KeyStoreType keyStoreType) {
        // The `fixedType()` call converts the `KeyStoreType` from this package into the docsign
        // `KeyStoreType` that the main keystore constructor stores.
        this(null, keystore, keystorePassword, keyStoreType.fixedType());
    }

    @Deprecated
    @Keep
    public UserKeyStore(String commonName, File keystore, String keystorePassword, KeyStoreType keyStoreType) {
        this(commonName, keystore, keystorePassword, keyStoreType.fixedType());
    }

    @Keep
    public UserKeyStore(File keystore, String keystorePassword, com.evtania.app.docsign.params.KeyStoreType keyStoreType) {
        this(null, keystore, keystorePassword, keyStoreType);
    }

    @Keep
    public UserKeyStore(String commonName, File keystore, String keystorePassword,
            com.evtania.app.docsign.params.KeyStoreType keyStoreType) {
        this.commonName = commonName;
        this.keyStoreType = keyStoreType;
        this.password = keystorePassword;
        this.usingKeystore = true;
        // Here `exists()` is the test rather than `isFile()`, so any existing path is accepted; on
        // failure `keystoreFile` stays null while the password and type are still kept.
        if (keystore != null && keystore.exists()) {
            this.keystoreFile = keystore;
            this.valid = true;
        } else {
            this.valid = false;
            RhLogger.e("提供的密钥库文件不存在: " + keystore);
        }
    }

    /**
     * Reads fields in the same order `writeToParcel` writes them; any change to one must be
     * mirrored in the other.
     */
    protected UserKeyStore(Parcel in) {
        certificateFile = (File) in.readSerializable();
        commonName = in.readString();
        int tmpKeyStoreType = in.readInt();
        // A stored value of -1 means null; any other value is an ordinal index into `values()`, so
        // the enum order must match on both ends.
        keyStoreType = tmpKeyStoreType == -1 ? null : com.evtania.app.docsign.params.KeyStoreType.values()[tmpKeyStoreType];
        keystoreFile = (File) in.readSerializable();
        password = in.readString();
        privateKeyFile = (File) in.readSerializable();
        usingKeystore = in.readByte() != 0;
        valid = in.readByte() != 0;
        int fileCount = in.readInt();
        // A count of 0 leaves `certificateChain` null, so an empty array sent through a parcel
        // comes back as null; `haCertificateChain` treats both the same.
        if (fileCount > 0) {
            certificateChain = new File[fileCount];
            for (int ix = 0; ix < fileCount; ix++) {
                certificateChain[ix] = (File) in.readSerializable();
            }
        }
    }

    @Keep
    public static final Creator<UserKeyStore> CREATOR = new Creator<UserKeyStore>() {
        @Override
        @Keep
        public UserKeyStore createFromParcel(Parcel in) {
            return new UserKeyStore(in);
        }

        @Override
        @Keep
        public UserKeyStore[] newArray(int size) {
            return new UserKeyStore[size];
        }
    };

    @Keep
    public File[] getCertificateChain() {
        return certificateChain;
    }

    @Keep
    public void setCertificateChain(File[] certificateChain) {
        this.certificateChain = certificateChain;
    }

    @Keep
    public File getCertificateFile() {
        return certificateFile;
    }

    @Keep
    public String getCommonName() {
        return commonName;
    }

    @Keep
    public void setCommonName(String commonName) {
        this.commonName = commonName;
    }

    @Keep
    public com.evtania.app.docsign.params.KeyStoreType getKeyStoreType() {
        return keyStoreType;
    }

    @Deprecated
    @Keep
    public void setKeyStoreType(KeyStoreType keyStoreType) {
        this.keyStoreType = keyStoreType.fixedType();
    }

    @Keep
    public void setKeyStoreType(com.evtania.app.docsign.params.KeyStoreType keyStoreType) {
        this.keyStoreType = keyStoreType;
    }

    @Keep
    public File getKeystoreFile() {
        return keystoreFile;
    }

    @Keep
    public String getKeystoreFilePath() {
        return keystoreFile != null ? keystoreFile.getAbsolutePath() : null;
    }

    @Keep
    public void setKeystoreFile(File keystoreFile) {
        this.keystoreFile = keystoreFile;
    }

    @Keep
    public void setKeystoreFile(String keystoreFile) {
        this.keystoreFile = new File(keystoreFile);
    }

    @Keep
    public String getPassword() {
        return password;
    }

    @Keep
    public void setPassword(String password) {
        this.password = password;
    }

    @Keep
    public File getPrivateKeyFile() {
        return privateKeyFile;
    }

    @Keep
    public boolean haCertificateChain() {
        // Returns true only for a non-null array with at least one entry.
        return certificateChain != null && certificateChain.length > 0;
    }

    @Keep
    public boolean isUsingKeystore() {
        return usingKeystore;
    }

    @Keep
    public boolean isValid() {
        return valid;
    }

    @Keep
    public void loadCertificateChain(File p7bFile) {
        try {
            byte[] buffer = new byte[(int) p7bFile.length()];
            DataInputStream dis = new DataInputStream(new FileInputStream(p7bFile));
            dis.readFully(buffer);
            dis.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 私钥密钥的字节数组表示
     */
    @Keep
    public UserKeyStore(byte[] keyStoreBuffer) {
        // The field initializer has already set `keyStoreType` to PKCS12, so that default remains
        // if parsing stops before the type is read.
        fromByteArray(keyStoreBuffer);
    }

    @Override
    @Keep
    public void fromByteArray(byte[] keyStoreBuffer) {
        // Fields are assigned one by one as they are read, and an `IOException` is swallowed. A
        // truncated buffer therefore leaves the earlier fields updated and the later ones at their
        // previous values.
        ByteArrayInputStream buffer = new ByteArrayInputStream(keyStoreBuffer);
        DataInputStream dis = new DataInputStream(buffer);
        try {
            // Null files were written as empty strings, so an empty string is read back as null.
            certificateFile = readFile(dis);
            keystoreFile = readFile(dis);
            privateKeyFile = readFile(dis);
            commonName = dis.readUTF();
            password = dis.readUTF();
            // The type is stored by enum name. An unknown name makes `valueOf` throw
            // `IllegalArgumentException`, which this `catch` does not handle, so it reaches the
            // caller.
            keyStoreType = com.evtania.app.docsign.params.KeyStoreType.valueOf(dis.readUTF());
            usingKeystore = dis.readBoolean();
            valid = dis.readBoolean();
            int fileCount = dis.readInt();
            if (fileCount > 0) {
                // 每个路径至少占用两个字节的长度前缀
                if (fileCount > buffer.available() / 2) {
                    throw new EOFException();
                }
                certificateChain = new File[fileCount];
                for (int ix = 0; ix < fileCount; ix++) {
                    // Unlike `readFile`, an empty chain entry becomes `new File("")`, not null.
                    certificateChain[ix] = new File(dis.readUTF());
                }
            }
        } catch (IOException e) {
        }
    }

    /**
     * Reads one length-prefixed path and maps the empty string back to null, mirroring how
     * `toByteArray` writes null files.
     */
    private static File readFile(DataInputStream dis) throws IOException {
        String path = dis.readUTF();
        return path.isEmpty() ? null : new File(path);
    }

    @Override
    @Keep
    public byte[] toByteArray() {
        // The layout is three paths, common name, password, type name, two booleans, the chain
        // count, then one path per chain entry. It must stay in step with `fromByteArray`. An
        // `IOException` makes the method return null instead of partial bytes.
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(buffer);
        try {
            // A null file is written as an empty string, because the stream has no null marker.
            IOUtils.writeUTF(dos, certificateFile == null ? "" : certificateFile.getAbsolutePath());
            IOUtils.writeUTF(dos, keystoreFile == null ? "" : keystoreFile.getAbsolutePath());
            IOUtils.writeUTF(dos, privateKeyFile != null ? privateKeyFile.getAbsolutePath() : "");
            IOUtils.writeUTF(dos, commonName);
            IOUtils.writeUTF(dos, password);
            IOUtils.writeUTF(dos, keyStoreType.name());
            dos.writeBoolean(usingKeystore);
            dos.writeBoolean(valid);
            int fileCount = certificateChain != null ? certificateChain.length : 0;
            dos.writeInt(fileCount);
            if (fileCount > 0) {
                for (int ix = 0; ix < fileCount; ix++) {
                    // Entries are written as absolute paths, so a relative chain file comes back
                    // absolute after a round trip.
                    IOUtils.writeUTF(dos, certificateChain[ix].getAbsolutePath());
                }
            }
        } catch (IOException e) {
            return null;
        }
        return buffer.toByteArray();
    }

    @Override
    @Keep
    public int describeContents() {
        return 0;
    }

    @Override
    @Keep
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.certificateFile);
        dest.writeString(this.commonName);
        // A null type is sent as -1, and the `Parcel` constructor maps -1 back to null.
        dest.writeInt(this.keyStoreType == null ? -1 : this.keyStoreType.ordinal());
        dest.writeSerializable(this.keystoreFile);
        dest.writeString(this.password);
        dest.writeSerializable(this.privateKeyFile);
        dest.writeByte(this.usingKeystore ? (byte) 1 : (byte) 0);
        dest.writeByte(this.valid ? (byte) 1 : (byte) 0);

        // Both a null and an empty chain are written as count 0.
        if (this.certificateChain != null) {
            dest.writeInt(certificateChain.length);
            for (File f : this.certificateChain) {
                dest.writeSerializable(f);
            }
        } else {
            dest.writeInt(0);
        }
    }
}

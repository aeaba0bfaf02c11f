/*
 * Holds FTP upload settings (login, password, server address, port, folder and directory
 * permissions) and serializes them two ways: through a DataInput/DataOutput stream pair and as an
 * Android Parcelable. Both forms write the six fields in the same fixed order, and each reader
 * must consume them in that order.
 */
package com.evtania.app.support;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

@Keep
public class FTPUploadingConfig implements Parcelable {
    /**
     * Rebuilds instances through the protected Parcel constructor.
     */
    public static final Creator<FTPUploadingConfig> CREATOR = new Creator<FTPUploadingConfig>() {
        @Override
        public FTPUploadingConfig createFromParcel(Parcel in) {
            return new FTPUploadingConfig(in);
        }

        @Override
        public FTPUploadingConfig[] newArray(int size) {
            return new FTPUploadingConfig[size];
        }
    };
    @Keep
    private String login;
    @Keep
    private String password;
    @Keep
    private String serverAddress;
    @Keep
    private int serverPort;
    @Keep
    private String serverFolder;
    @Keep
    private String createdDirectoriesPermissions;

    public FTPUploadingConfig() {

    }

    @Keep
    public static FTPUploadingConfig read(final DataInputStream dataInputStream) throws IOException {
        final FTPUploadingConfig config = new FTPUploadingConfig();
        config.login = dataInputStream.readUTF();
        config.password = dataInputStream.readUTF();
        config.serverAddress = dataInputStream.readUTF();
        config.serverPort = dataInputStream.readInt();
        config.serverFolder = dataInputStream.readUTF();
        config.createdDirectoriesPermissions = dataInputStream.readUTF();

        return config;
    }

    /**
     * Must read in the same order writeToParcel writes; unlike the stream form, Parcel strings may
     * be null.
     */
    protected FTPUploadingConfig(Parcel in) {
        login = in.readString();
        password = in.readString();
        serverAddress = in.readString();
        serverPort = in.readInt();
        serverFolder = in.readString();
        createdDirectoriesPermissions = in.readString();
    }

    public String getCreatedDirectoriesPermissions() {
        return createdDirectoriesPermissions;
    }

    public String getLogin() {
        return login;
    }

    public String getPassword() {
        return password;
    }

    public String getServerAddress() {
        return serverAddress;
    }

    public String getServerFolder() {
        return serverFolder;
    }

    public int getServerPort() {
        return serverPort;
    }

    public void setCreatedDirectoriesPermissions(String createdDirectoriesPermissions) {
        this.createdDirectoriesPermissions = createdDirectoriesPermissions;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setServerAddress(String serverAddress) {
        this.serverAddress = serverAddress;
    }

    public void setServerFolder(String serverFolder) {
        this.serverFolder = serverFolder;
    }

    public void setServerPort(int serverPort) {
        this.serverPort = serverPort;
    }

    /**
     * DataOutputStream.writeUTF throws NullPointerException for a null string and
     * UTFDataFormatException above 65535 encoded bytes, so every string field must be set and
     * within that size before calling.
     */
    public void write(final DataOutputStream dataOutputStream) throws IOException {
        dataOutputStream.writeUTF(this.login);
        dataOutputStream.writeUTF(this.password);
        dataOutputStream.writeUTF(this.serverAddress);
        dataOutputStream.writeInt(this.serverPort);
        dataOutputStream.writeUTF(this.serverFolder);
        dataOutputStream.writeUTF(this.createdDirectoriesPermissions);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(login);
        dest.writeString(password);
        dest.writeString(serverAddress);
        dest.writeInt(serverPort);
        dest.writeString(serverFolder);
        dest.writeString(createdDirectoriesPermissions);
    }
}

/*
 * Holds a signing server address with a default user name and password, and makes them Parcelable
 * so they can travel in Bundles and Intents. writeToParcel writes address, user name and password
 * in that order, and the Parcel constructor reads them back in the same order, so the two must
 * change together. isValid depends only on the address being a URL that URLUtil accepts; the
 * credentials play no part.
 */
package com.evtania.app.support;

import android.os.Parcel;
import android.os.Parcelable;
import android.webkit.URLUtil;

import androidx.annotation.Keep;

import com.evtania.app.support.appcompat.Credentials;

/**
 * 签名服务配置类，包括：服务器配置、<br/>
 * 默认用户名密码配置
 */
@Keep
public class SignServer implements Parcelable {

    @Keep
    private String serverAddress;

    @Keep
    private String defaultUserName;

    @Keep
    private String defaultPassword;

    @Keep
    public SignServer() {
    }

    @Keep
    public String getDefaultPassword() {
        return defaultPassword;
    }

    @Keep
    public String getDefaultUserName() {
        return defaultUserName;
    }

    @Keep
    public String getServerAddress() {
        return serverAddress;
    }

    @Keep
    public boolean isValid() {
        return URLUtil.isValidUrl(serverAddress);
    }

    @Keep
    public void setDefaultPassword(String defaultPassword) {
        this.defaultPassword = defaultPassword;
    }

    @Keep
    public void setDefaultUserName(String defaultUserName) {
        this.defaultUserName = defaultUserName;
    }

    @Keep
    public void setServerAddress(String serverAddress) {
        this.serverAddress = serverAddress;
    }

    @Keep
    @Override
    public int describeContents() {
        return 0;
    }

    @Keep
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.serverAddress);
        dest.writeString(this.defaultUserName);
        dest.writeString(this.defaultPassword);
    }

    protected SignServer(Parcel in) {
        this.serverAddress = in.readString();
        this.defaultUserName = in.readString();
        this.defaultPassword = in.readString();
    }

    /**
     * Reads user name and password from the credentials once, here; credentials must be non-null.
     */
    @Keep
    public SignServer(String server, Credentials credentials) {
        this.serverAddress = server;
        this.defaultUserName = credentials.getUsername();
        this.defaultPassword = credentials.getPassword();
    }

    /**
     * Required by Parcelable; createFromParcel rebuilds the object through the protected Parcel
     * constructor.
     */
    public static final Creator<SignServer> CREATOR = new Creator<SignServer>() {
        @Override
        public SignServer createFromParcel(Parcel source) {
            return new SignServer(source);
        }

        @Override
        public SignServer[] newArray(int size) {
            return new SignServer[size];
        }
    };
}

/*
 * Immutable user name and password pair that travels in parcels, as in the login dialog's message
 * Bundle. getLogin returns the same value as getUsername. isValid requires both values to be
 * non-null and non-empty.
 */
package com.evtania.app.support.appcompat;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * A user name and password for a sign server login.
 */
public class Credentials implements Parcelable {

    private final String username;
    private final String password;

    public Credentials(String username, String password) {
        this.username = username;
        this.password = password;
    }

    /**
     * Same order as writeToParcel: username, then password.
     */
    protected Credentials(Parcel in) {
        username = in.readString();
        password = in.readString();
    }

    public String getUsername() {
        return username;
    }

    public String getLogin() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    /**
     * TextUtils.isEmpty checks only for null or length 0, so whitespace passes; ("a", " ") is
     * valid, while ("a", "") is not.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(username) && !TextUtils.isEmpty(password);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(username);
        dest.writeString(password);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by the framework to rebuild Credentials from a parcel, as the login dialog handler's
     * getParcelable does.
     */
    public static final Creator<Credentials> CREATOR = new Creator<Credentials>() {
        @Override
        public Credentials createFromParcel(Parcel in) {
            return new Credentials(in);
        }

        @Override
        public Credentials[] newArray(int size) {
            return new Credentials[size];
        }
    };
}

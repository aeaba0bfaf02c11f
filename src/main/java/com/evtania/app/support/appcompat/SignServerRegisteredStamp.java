/*
 * Holds one sign-server stamp and moves it in two forms: a byte array of writeUTF records
 * (toByteArray and the byte[] constructor) and an Android Parcel (writeToParcel and CREATOR). Both
 * forms keep serial number, name and image in that order, so each writer and its reader must
 * change together. getSignURL builds the stamp's download address from a SignServer, and
 * decodeSignImage turns the Base64 image into a Bitmap.
 */
package com.evtania.app.support.appcompat;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.evtania.app.support.SignServer;
import com.evtania.app.utils.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A stamp registered for the user on the sign server: its serial number, name and image (Base64).
 */
public class SignServerRegisteredStamp implements Parcelable {

    private String signSN;
    private String signName;
    private String signImage;

    // Characters per writeUTF record; each char takes at most 3 bytes, keeping a record within 65535 bytes.
    private static final int UTF_CHUNK_CHARS = 65535 / 3;

    public SignServerRegisteredStamp(String signSN, String signName, String signImage) {
        this.signSN = signSN;
        this.signName = signName;
        this.signImage = signImage;
    }

    /**
     * Reads the layout written by toByteArray: serial number, then name, then every remaining
     * record appended to the image. Null or empty data leaves all three fields null. On a read
     * error, the fields read before it keep their values and the rest stay null.
     */
    public SignServerRegisteredStamp(byte[] data) {
        if (data == null || data.length == 0) {
            return;
        }
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
            signSN = in.readUTF();
            signName = in.readUTF();
            // At least one image record always follows the name, because toByteArray writes one
            // even for an empty image.
            StringBuilder image = new StringBuilder(in.readUTF());
            while (in.available() > 0) {
                image.append(in.readUTF());
            }
            signImage = image.toString();
            in.close();
        } catch (IOException ignored) {
        }
    }

    protected SignServerRegisteredStamp(Parcel in) {
        signSN = in.readString();
        signName = in.readString();
        signImage = in.readString();
    }

    public byte[] toByteArray() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            // Null fields are written as empty strings because writeUTF cannot take null, so after
            // a round trip they come back as "" rather than null.
            out.writeUTF(signSN == null ? "" : signSN);
            out.writeUTF(signName == null ? "" : signName);
            String image = signImage == null ? "" : signImage;
            int i = 0;
            // A do-while loop, so an empty image still writes one empty record. A 50000-char image
            // goes out as records of 21845, 21845 and 6310 chars.
            do {
                out.writeUTF(image.substring(i, Math.min(image.length(), i + UTF_CHUNK_CHARS)));
                i += UTF_CHUNK_CHARS;
            } while (i < image.length());
            out.close();
            return bytes.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    public String getSignSN() {
        return signSN;
    }

    public String getSignName() {
        return signName;
    }

    /**
     * Where the sign server hands out this stamp's file; callers append further query parameters.
     */
    public String getSignURL(SignServer signServer) {
        String address = signServer.getServerAddress();
        // Drops one trailing slash so the path is not doubled: "srv/" and "srv" both give
        // "srv/downloadStamp?signSN=...".
        if (address.endsWith("/")) {
            address = address.substring(0, address.length() - 1);
        }
        // The serial number is percent-encoded so characters such as & or spaces cannot break the
        // query.
        return address + "/downloadStamp?signSN=" + Uri.encode(signSN);
    }

    /**
     * The stamp image, or null when there is none or it can't be decoded.
     */
    public Bitmap decodeSignImage() {
        if (signImage == null || signImage.isEmpty()) {
            return null;
        }
        try {
            // Base64.decode reports bad text as an IOException, caught below. Bytes that are not
            // an image make decodeByteArray return null.
            byte[] bytes = Base64.decode(signImage);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the same order that the Parcel constructor reads them.
        dest.writeString(signSN);
        dest.writeString(signName);
        dest.writeString(signImage);
    }

    public static final Creator<SignServerRegisteredStamp> CREATOR = new Creator<SignServerRegisteredStamp>() {
        @Override
        public SignServerRegisteredStamp createFromParcel(Parcel source) {
            return new SignServerRegisteredStamp(source);
        }

        @Override
        public SignServerRegisteredStamp[] newArray(int size) {
            return new SignServerRegisteredStamp[size];
        }
    };
}

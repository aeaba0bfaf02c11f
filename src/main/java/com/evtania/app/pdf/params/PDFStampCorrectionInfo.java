/*
 * Holds one stamp state and converts it three ways: a compact binary form through toByteArray and
 * read, a Parcel form for Android, and a JSON summary. The binary and Parcel layouts each depend
 * on the writer and reader using the same field order. The binary form loses empty values: a null
 * userName comes back as an empty string, and null or empty extras both come back as null. The
 * Parcel form keeps a null extras array.
 */
package com.evtania.app.pdf.params;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * One earlier state of a stamp, kept when the stamp is moved or edited: where it stood, who
 * changed it and when, and its extra data.
 */
@Keep
public class PDFStampCorrectionInfo implements Parcelable {

    private int x;
    private int y;
    private int width;
    private int height;
    private String userName;
    private long time;
    private int extrasType = -1;
    private byte[] extras;

    public PDFStampCorrectionInfo() {
    }

    public PDFStampCorrectionInfo(int x, int y, int width, int height, String userName, long time,
                                  int extrasType, byte[] extras) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.userName = userName;
        this.time = time;
        this.extrasType = extrasType;
        this.extras = extras;
    }

    /**
     * Reads the bytes written by toByteArray.
     */
    public void read(byte[] buffer) throws IOException {
        // Expects exactly the layout from toByteArray: four ints, a length-prefixed modified UTF-8
        // name, a long, two ints and the extras bytes. A shorter buffer ends in an EOFException.
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(buffer));
        x = in.readInt();
        y = in.readInt();
        width = in.readInt();
        height = in.readInt();
        userName = in.readUTF();
        time = in.readLong();
        extrasType = in.readInt();
        int len = in.readInt();
        // The length is checked against the bytes left before anything is allocated, so a corrupt
        // or negative length throws instead of creating a huge array or reading past the end.
        if (len < 0 || len > in.available()) {
            throw new IOException("Invalid extras length: " + len);
        }
        extras = null;
        if (len > 0) {
            extras = new byte[len];
            in.readFully(extras, 0, len);
        }
        in.close();
    }

    /**
     * With a null name and no extras this yields 34 bytes: 16 for the four ints, 2 for the empty
     * UTF length, 8 for time, 4 for extrasType and 4 for the zero extras length.
     */
    public byte[] toByteArray() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeInt(x);
            out.writeInt(y);
            out.writeInt(width);
            out.writeInt(height);
            out.writeUTF(userName == null ? "" : userName);
            out.writeLong(time);
            out.writeInt(extrasType);
            if (extras != null) {
                out.writeInt(extras.length);
                out.write(extras, 0, extras.length);
            } else {
                // A zero length stands for null extras, which read turns back into null.
                out.writeInt(0);
            }
            out.close();
            return bytes.toByteArray();
        } catch (IOException e) {
            // Reached when writeUTF rejects a name whose encoding exceeds 65535 bytes; callers
            // then get an empty array, which read cannot parse.
            return new byte[0];
        }
    }

    /**
     * Leaves out extras, so this JSON is a summary and cannot rebuild the object.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("x", x);
            json.put("y", y);
            json.put("width", width);
            json.put("height", height);
            json.put("userName", userName);
            json.put("time", time);
            json.put("extrasType", extrasType);
        } catch (JSONException ignored) {
        }
        return json;
    }

    protected PDFStampCorrectionInfo(Parcel in) {
        x = in.readInt();
        y = in.readInt();
        width = in.readInt();
        height = in.readInt();
        userName = in.readString();
        time = in.readLong();
        extrasType = in.readInt();
        extras = in.createByteArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(x);
        dest.writeInt(y);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(userName);
        dest.writeLong(time);
        dest.writeInt(extrasType);
        dest.writeByteArray(extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PDFStampCorrectionInfo> CREATOR = new Creator<PDFStampCorrectionInfo>() {
        @Override
        public PDFStampCorrectionInfo createFromParcel(Parcel source) {
            return new PDFStampCorrectionInfo(source);
        }

        @Override
        public PDFStampCorrectionInfo[] newArray(int size) {
            return new PDFStampCorrectionInfo[size];
        }
    };

    /**
     * Drops the extra data.
     */
    public void recycle() {
        extrasType = -1;
        extras = null;
    }
}

/*
 * Carries the outcome of an operation as a status code, an optional output file and optional page
 * ranges, and can pass between Android components as a Parcelable. The failed factories leave the
 * file null and may keep the page ranges. toFileBytes reads the output file into memory and then
 * removes it.
 */
package com.evtania.app.docsign.params;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.evtania.app.utils.IOUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

@Keep
public class NativeStampOpResult implements Parcelable {
    private final int code;
    private final File filePath;
    private final int[] pageRanges;

    public NativeStampOpResult(int code, File filePath, int[] pageRanges) {
        this.code = code;
        this.filePath = filePath;
        this.pageRanges = pageRanges;
    }

    public static NativeStampOpResult failed(int code) {
        return new NativeStampOpResult(code, null, null);
    }

    public static NativeStampOpResult failed(int code, int[] pageRanges) {
        return new NativeStampOpResult(code, null, pageRanges);
    }


    public int getCode() {
        return code;
    }

    public File getFilePath() {
        return filePath;
    }

    /**
     * The file is deleted in the finally block whether the read succeeds or throws, so a second
     * call usually finds no file and returns null; an IOException also yields null.
     */
    public byte[] toFileBytes() {
        if (filePath != null && filePath.isFile()) {
            InputStream in;
            try {
                in = new FileInputStream(filePath);
                return IOUtils.readFully(in, -1, true);
            } catch (IOException e) {
                return null;
            } finally {
                filePath.delete();
            }
        }
        return null;
    }

    public int[] getPageRanges() {
        return pageRanges;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields are written as code, file, page ranges, and the Parcel constructor reads them back in
     * that same order, so any change must be made to both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeSerializable(this.filePath);
        dest.writeIntArray(this.pageRanges);
    }

    protected NativeStampOpResult(Parcel in) {
        this.code = in.readInt();
        this.filePath = (File) in.readSerializable();
        this.pageRanges = in.createIntArray();
    }

    public static final Creator<NativeStampOpResult> CREATOR = new Creator<NativeStampOpResult>() {
        @Override
        public NativeStampOpResult createFromParcel(Parcel source) {
            return new NativeStampOpResult(source);
        }

        @Override
        public NativeStampOpResult[] newArray(int size) {
            return new NativeStampOpResult[size];
        }
    };
}

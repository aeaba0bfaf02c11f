/*
 * Pairs a font name with the File that holds it; both are fixed after construction, and the pair
 * is parcelable for passing between Android components.
 */
package com.evtania.app.support.appcompat;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.io.File;

/**
 * 字体名称与字体文件.
 */
@Keep
public class FontFile implements Parcelable {

    @Keep
    private final String fontName;

    @Keep
    private final File fontFile;

    public FontFile(String fontName, File fontFile) {
        this.fontName = fontName;
        this.fontFile = fontFile;
    }

    public File getFontFile() {
        return fontFile;
    }

    public String getFontName() {
        return fontName;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fontName);
        // File is Serializable, so it goes through Java serialization inside the parcel. The
        // reading constructor must call readSerializable after readString to match this order.
        dest.writeSerializable(this.fontFile);
    }

    protected FontFile(Parcel in) {
        this.fontName = in.readString();
        // A null file written here comes back as null through the cast.
        this.fontFile = (File) in.readSerializable();
    }

    public static final Creator<FontFile> CREATOR = new Creator<FontFile>() {
        @Override
        public FontFile createFromParcel(Parcel source) {
            return new FontFile(source);
        }

        @Override
        public FontFile[] newArray(int size) {
            return new FontFile[size];
        }
    };
}

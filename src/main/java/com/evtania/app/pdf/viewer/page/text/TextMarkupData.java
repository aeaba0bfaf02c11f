/*
 * Pairs a markup type with the text lines it covers and moves both through a Parcel.
 */
package com.evtania.app.pdf.viewer.page.text;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class TextMarkupData implements Parcelable {
    private TextMarkupType mType;
    /**
     * The getters return this array itself, not a copy.
     */
    private PdfInlineText[] mLines;

    public TextMarkupData(final TextMarkupType type, final PdfInlineText[] lines) {
        mType = type;
        mLines = lines;
    }

    public PdfInlineText[] getLines() {
        return mLines;
    }

    public TextMarkupType getType() {
        return mType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null type is written as -1 and any other as its ordinal, so TextMarkupType's constant
        // order must stay fixed for parcelled data to read back the same.
        dest.writeInt(this.mType == null ? -1 : this.mType.ordinal());
        // A null array is written with a length of -1 and read back as null.
        dest.writeTypedArray(this.mLines, flags);
    }

    protected TextMarkupData(Parcel in) {
        // Reads follow the write order: the type first, then the lines.
        int tmpMType = in.readInt();
        this.mType = tmpMType == -1 ? null : TextMarkupType.values()[tmpMType];
        this.mLines = in.createTypedArray(PdfInlineText.CREATOR);
    }

    public static final Parcelable.Creator<TextMarkupData> CREATOR =
            new Parcelable.Creator<TextMarkupData>() {
                @Override
                public TextMarkupData createFromParcel(Parcel source) {
                    return new TextMarkupData(source);
                }

                @Override
                public TextMarkupData[] newArray(int size) {
                    return new TextMarkupData[size];
                }
            };
}

/*
 * Holds one character's text, its bound and its index, plus a link to its PdfInlineText, and can
 * be sent through a Parcel. Parceling carries only the index, the bound and the text.
 */
package com.evtania.app.pdf.viewer.page.text;

import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.evtania.app.base.model.IBound;

@Keep
public class PdfTextRect implements IBound, Parcelable {

    private String text;
    private RectF rect;
    private int characterIndex;
    private PdfInlineText inlineText;

    public PdfTextRect(PdfInlineText inlineText, RectF rect, int characterIndex, String text) {
        // Copies the rect, so later changes to the caller's object don't move this character.
        this.rect = new RectF(rect);
        this.text = text;
        this.inlineText = inlineText;
        this.characterIndex = characterIndex;
    }

    @Override
    public RectF getBound() {
        // Returns the stored rect itself, so a caller that changes it changes this character's
        // bound.
        return rect;
    }

    public int getCharacterIndex() {
        return characterIndex;
    }

    public PdfInlineText getInlineText() {
        return inlineText;
    }

    public String getText() {
        return text;
    }

    public void setInlineText(PdfInlineText inlineText) {
        this.inlineText = inlineText;
    }

    @NonNull
    @Override
    public String toString() {
        return text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the reads in the Parcel constructor; the inline text
        // link is not written.
        dest.writeInt(this.characterIndex);
        dest.writeParcelable(this.rect, flags);
        dest.writeString(this.text);
    }

    /**
     * A restored object has no inline text until setInlineText is called.
     */
    protected PdfTextRect(Parcel in) {
        this.characterIndex = in.readInt();
        this.rect = in.readParcelable(RectF.class.getClassLoader());
        this.text = in.readString();
    }

    public static final Parcelable.Creator<PdfTextRect> CREATOR =
            new Parcelable.Creator<PdfTextRect>() {
                @Override
                public PdfTextRect createFromParcel(Parcel source) {
                    return new PdfTextRect(source);
                }

                @Override
                public PdfTextRect[] newArray(int size) {
                    return new PdfTextRect[size];
                }
            };
}

/*
 * Holds either a text watermark or an image watermark and carries it across Android Parcels. The
 * factory methods fill the unused half with fixed values, so the kind of watermark shows in which
 * of text or imageFile is non-null. Text size is clamped to 8..96 both when set and when read,
 * while image scale is stored as given.
 */
package com.evtania.app.pdf.params;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.Keep;

import java.io.File;

/**
 * 水印
 *
 */
@Keep
public class PDFWatermark implements Parcelable {

    @Keep
    private String text;
    @Keep
    private int textColor;
    @Keep
    private float textSize;
    @Keep
    private File imageFile;
    @Keep
    private double imageScale;

    /**
     * 创建图片水印
     * @param imageFile
     * @param imageScale 范围：0.1 ~ 5.0
     */
    @Keep
    public static PDFWatermark createFromImage(File imageFile,@FloatRange(from = 0.1,to = 5.0) double imageScale) {
        // An image watermark has no text, and the red color and size 10 keep the text fields
        // within their ranges.
        return new PDFWatermark(null, Color.RED, 10f, imageFile,imageScale);
    }

    /**
     * 创建图片水印，缩放比例为 1.0
     * @param imageFile
     */
    @Keep
    public static PDFWatermark createFromImage(File imageFile) {
        return new PDFWatermark(null, Color.RED, 10f, imageFile, 1.0);
    }

    /**
     * 创建文字水印
     *
     * @param text 水印的文字
     * @param color 颜色
     * @param textSize 文字大小
     * @return 文字水印实例
     */
    @Keep
    public static PDFWatermark createFromText(String text,int color,float textSize) {
        // A text watermark has no image file, and 0.1 is the lower end of the documented scale
        // range.
        return new PDFWatermark(text, color, textSize, null, 0.1);
    }

    @Keep
    protected PDFWatermark(String text,
                @ColorInt int textColor,
                @FloatRange(from = 8,to = 96) float textSize,
                File imageFile,
                @FloatRange(from = 0.1,to = 5.0) double imageScale) {
        this.text = text;
        this.textColor = textColor;
        this.imageFile = imageFile;
        this.imageScale = imageScale;
        // Going through setTextSize gives the constructor the same clamp, so 4f is stored as 8.
        setTextSize(textSize);
    }

    @Keep
    public File getImageFile() {
        return imageFile;
    }

    @Keep
    public double getImageScale() {
        return imageScale;
    }

    @Keep
    public String getText() {
        return text;
    }

    @Keep
    public int getTextColor() {
        return textColor;
    }

    @Keep
    public float getTextSize() {
        // The clamp is applied again on read because the Parcel constructor stores textSize raw,
        // so an out-of-range parcelled value still comes back within 8..96.
        return Math.min(Math.max(8,textSize),96);
    }

    @Keep
    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    @Keep
    public void setImageScale(double imageScale) {
        this.imageScale = imageScale;
    }

    @Keep
    public void setText(String text) {
        this.text = text;
    }

    @Keep
    public void setTextColor(@ColorInt int textColor) {
        this.textColor = textColor;
    }

    @Keep
    public void setTextSize(float textSize) {
        // For example, 120f becomes 96 and 8.5f is kept unchanged.
        this.textSize = Math.min(Math.max(8,textSize),96);
    }

    @Override
    @Keep
    public int describeContents() {
        return 0;
    }

    @Override
    @Keep
    public void writeToParcel(Parcel dest, int flags) {
        // The write order of text, color, size, file and scale must match the reads in the Parcel
        // constructor exactly, or the fields decode the wrong bytes.
        dest.writeString(this.text);
        dest.writeInt(this.textColor);
        dest.writeFloat(this.textSize);
        // File is Serializable, so it travels through Java serialization rather than as a path
        // string.
        dest.writeSerializable(this.imageFile);
        dest.writeDouble(this.imageScale);
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them, without clamping the text size.
     */
    protected PDFWatermark(Parcel in) {
        this.text = in.readString();
        this.textColor = in.readInt();
        this.textSize = in.readFloat();
        this.imageFile = (File) in.readSerializable();
        this.imageScale = in.readDouble();
    }

    @Keep
    public static final Creator<PDFWatermark> CREATOR = new Creator<PDFWatermark>() {
        @Override
        @Keep
        public PDFWatermark createFromParcel(Parcel source) {
            return new PDFWatermark(source);
        }

        @Override
        @Keep
        public PDFWatermark[] newArray(int size) {
            return new PDFWatermark[size];
        }
    };
}

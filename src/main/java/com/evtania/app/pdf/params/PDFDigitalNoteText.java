/*
 * Text note settings (text, size, color, timestamp, border and timestamp flags, and an optional
 * appearance bitmap) with three encodings: versioned binary through toByteArray and read, JSON
 * through toJson, and Parcelable. The binary form writes the fields in a fixed order, then an int
 * length and the PNG bytes of the bitmap, with a length of 0 meaning no image. read parses the
 * same layout and accepts only version 1. In the binary and Parcel forms the write side and the
 * read side must list the fields in the same order.
 */
package com.evtania.app.pdf.params;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.evtania.app.base.model.DataEntity;
import com.evtania.app.support.RhLogger;
import com.evtania.app.utils.BitmapUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class PDFDigitalNoteText implements DataEntity,
        Parcelable {
    public static final Parcelable.Creator<PDFDigitalNoteText> CREATOR = new Parcelable.Creator<PDFDigitalNoteText>() {
        @Override
        public PDFDigitalNoteText createFromParcel(Parcel source) {
            return new PDFDigitalNoteText(source);
        }

        @Override
        public PDFDigitalNoteText[] newArray(int size) {
            return new PDFDigitalNoteText[size];
        }
    };
    /**
     * Format version, written first in the binary, JSON and Parcel forms; read accepts only 1.
     */
    @Keep
    private int version = 0x01;
    @Keep
    private Bitmap appearance;
    @Keep
    private String text;
    @Keep
    private float textSize;
    @Keep
    private int textColor;
    @Keep
    private boolean drawnBorder;
    @Keep
    private boolean drawnTimestamp;
    @Keep
    private String timestamp;

    public PDFDigitalNoteText() {

    }

    @Override
    public void recycle() {
    }

    public Bitmap getAppearance() {
        return appearance;
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public boolean isDrawnBorder() {
        return drawnBorder;
    }

    public boolean isDrawnTimestamp() {
        return drawnTimestamp;
    }

    /**
     * Fills this object from bytes made by toByteArray; a truncated buffer makes the
     * DataInputStream reads throw EOFException.
     */
    public void read(byte[] buffer) throws IOException {
        ByteArrayInputStream bis = new ByteArrayInputStream(buffer);
        DataInputStream dis = new DataInputStream(bis);
        this.version = dis.readInt();
        if (0x01 == version) {
            this.text = dis.readUTF();
            this.textSize = dis.readFloat();
            this.textColor = dis.readInt();
            this.timestamp = dis.readUTF();
            this.drawnBorder = dis.readBoolean();
            this.drawnTimestamp = dis.readBoolean();
            int imageSize = dis.readInt();
            // The image is decoded only when its length is positive and no larger than the bytes
            // left, so a zero or oversized length leaves appearance unchanged instead of failing;
            // for a ByteArrayInputStream, available() is exactly the remaining count.
            if (imageSize > 0 && imageSize <= dis.available()) {
                byte[] imageBuffer = new byte[imageSize];
                int bytesRead = dis.read(imageBuffer);
                // A short read also leaves appearance unchanged.
                if (bytesRead == imageBuffer.length) {
                    this.appearance = BitmapUtils.decodeBytes(imageBuffer);
                }
            }
        } else {
            // Other versions are only logged: the method returns normally, and apart from version
            // every field keeps its previous value.
            RhLogger.e("Invalid digital note data: version " + version + " is not supported!");
        }
        dis.close();
        bis.close();
    }

    public void setAppearance(Bitmap appearance) {
        this.appearance = appearance;
    }

    public void setDrawnBorder(boolean drawnBorder) {
        this.drawnBorder = drawnBorder;
    }

    public void setDrawnTimestamp(boolean drawnTimestamp) {
        this.drawnTimestamp = drawnTimestamp;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Layout: int version, UTF text, float size, int color, UTF timestamp, two booleans, int image
     * length, then the image bytes. writeUTF throws NullPointerException for a null text or
     * timestamp, and UTFDataFormatException when the encoded string exceeds 65535 bytes.
     */
    public byte[] toByteArray() throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(bos);
        dos.writeInt(this.version);
        dos.writeUTF(text);
        dos.writeFloat(textSize);
        dos.writeInt(textColor);
        dos.writeUTF(timestamp);
        dos.writeBoolean(drawnBorder);
        dos.writeBoolean(drawnTimestamp);
        // A null or recycled bitmap, or an empty PNG encoding, writes length 0, which read treats
        // as no image.
        if (null != appearance && !appearance.isRecycled()) {
            final byte[] imageBuffer = BitmapUtils.toPngBytes(appearance);
            if (null != imageBuffer && imageBuffer.length > 0) {
                dos.writeInt(imageBuffer.length);
                dos.write(imageBuffer);
            } else {
                dos.writeInt(0);
            }
        } else {
            dos.writeInt(0);
        }
        dos.flush();
        return bos.toByteArray();
    }

    @Override
    @NonNull
    public JSONObject toJson() {
        // org.json's put with a null value removes the key, so a null text or timestamp leaves
        // that key absent. If a put throws, for example for a NaN text size, the exception is
        // swallowed and the keys added so far are returned.
        JSONObject data = new JSONObject();
        try {
            data.put("version", version);
            data.put("text", text);
            data.put("textSize", textSize);
            data.put("textColor", textColor);
            data.put("timestamp", timestamp);
            data.put("drawnBorder", drawnBorder);
            data.put("drawnTimestamp", drawnTimestamp);
            // The appearance key is added, as Base64 PNG, only for a bitmap that is present and
            // not recycled.
            if (null != appearance && !appearance.isRecycled()) {
                data.put("appearance", BitmapUtils.encodeBase64Png(appearance));
            }
        } catch (JSONException ignored) {
        }
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // PDFDigitalNoteText(Parcel) reads in this same order: version, text, size, color,
        // timestamp, two flag bytes, bitmap. Unlike the binary form, null strings and a null
        // bitmap are accepted here.
        dest.writeInt(this.version);
        dest.writeString(this.text);
        dest.writeFloat(this.textSize);
        dest.writeInt(this.textColor);
        dest.writeString(this.timestamp);
        dest.writeByte(this.drawnBorder ? (byte) 1 : (byte) 0);
        dest.writeByte(this.drawnTimestamp ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.appearance, flags);
    }

    protected PDFDigitalNoteText(Parcel in) {
        this.version = in.readInt();
        this.text = in.readString();
        this.textSize = in.readFloat();
        this.textColor = in.readInt();
        this.timestamp = in.readString();
        this.drawnBorder = in.readByte() != 0;
        this.drawnTimestamp = in.readByte() != 0;
        this.appearance = in.readParcelable(Bitmap.class.getClassLoader());
    }
}

/*
 * Carries one stamp: an image id, its attached `PDFStampData`, integer bounds, and a cached
 * display title built from the data. The stamp is stored as bytes (UTF id, length-prefixed data
 * blob, four ints), exported as JSON, and passed through `Parcel`. The cached title is rebuilt by
 * `setData` and the `Parcel` constructor, but not by `fromByteArray` or the three-argument
 * constructor.
 */
package com.evtania.app.pdf.params;

import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.evtania.app.base.model.ByteSource;
import com.evtania.app.base.model.DataEntity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 印章数据，用于文档内部序列化和应用内部传输
 */
@Keep
public class V8Stamp implements Parcelable, DataEntity, ByteSource {

    // 批注图片 ID
    private String imageId;
    // 高亮文字预缓存
    private String highlightedTitlePreCached;
    // 印章附带的其他业务数据
    private PDFStampData data;
    // 印章区域
    private Rect bounds;
    // 界面坐标
    private RectF mappedRectF;

    public V8Stamp() {
    }

    /**
     * Builds the title as `U(D)` from user name `U` and date `D`, or just `U` when the data has no
     * date; without data the title is null.
     */
    public void createStampTitle() {
        if (null != data) {
            String dateHighlight = data.getDateOrNull();
            if (null != dateHighlight) {
                highlightedTitlePreCached = data.getUserName() + "(" + dateHighlight + ")";
            } else {
                highlightedTitlePreCached = data.getUserName();
            }
        } else {
            highlightedTitlePreCached = null;
        }
    }

    @Override
    public void fromByteArray(byte[] data) {
        // Null or empty input leaves the object unchanged.
        if (data == null || data.length == 0) {
            return;
        }

        // All values are first parsed into locals and assigned only after the whole record is
        // read. A truncated or corrupt buffer throws, the exception is ignored, and the object is
        // left as it was.
        try {
            ByteArrayInputStream bins = new ByteArrayInputStream(data);
            DataInputStream dis = new DataInputStream(bins);
            String newImageId = dis.readUTF();
            // A data length of 0 keeps the current data rather than clearing it.
            PDFStampData newData = this.data;

            int size = dis.readInt();
            if (size > 0) {
                // Example: a length of 100 with only 40 bytes left throws before the 100-byte
                // buffer is allocated.
                if (size > bins.available()) {
                    throw new EOFException();
                }
                byte[] buff = new byte[size];
                dis.readFully(buff);
                newData = new PDFStampData();
                newData.read(buff);
            }

            // Java evaluates the arguments left to right, matching the left, top, right, bottom
            // order written by `toByteArray`.
            Rect newBounds = new Rect(
                    dis.readInt(),
                    dis.readInt(),
                    dis.readInt(),
                    dis.readInt()
            );

            dis.close();
            bins.close();
            // The cached title is not recomputed here, so it may still describe the previous data.
            this.imageId = newImageId;
            this.data = newData;
            this.bounds = newBounds;
        } catch (Exception ignored) {
        }
    }

    public Rect getBounds() {
        return bounds;
    }

    public PDFStampData getData() {
        return data;
    }

    public String getHighlightedTitlePreCached() {
        return highlightedTitlePreCached;
    }

    public String getImageId() {
        return imageId;
    }

    public Rect getRect() {
        // Returns a new `Rect`, so callers can change it without touching the stored bounds.
        return bounds != null ?
                new Rect(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom))
                : null;
    }

    public RectF getRectF() {
        if (bounds != null) {
            // Returns a float copy of the stored integer bounds, or null when none are set.
            return new RectF(bounds.left, bounds.top, bounds.right, bounds.bottom);
        }
        return null;
    }

    @Override
    public void recycle() {
        imageId = null;
        bounds = null;
        if (data != null) {
            data.recycle();
        }
        data = null;
    }

    public String safeGetUserName() {
        // Returns an empty string instead of null when there is no data.
        return data != null ? data.getUserName() : "";
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    public void setBounds(RectF bounds) {
        // Each edge is rounded to the nearest integer, e.g. 10.5 becomes 11 and 10.4 becomes 10.
        this.bounds = new Rect(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom));
    }

    public void setData(PDFStampData data) {
        this.data = data;
        // Recomputing here keeps the cached title in step with the newly set data.
        createStampTitle();
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    @Override
    public byte[] toByteArray() {
        try {
            ByteArrayOutputStream bous = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(bous);
            // `writeUTF` throws `NullPointerException` for a null id; the `catch` below turns that
            // into a null result.
            dos.writeUTF(imageId);

            if (data != null) {
                byte[] buff = data.toByteArray();
                // The length prefix lets `fromByteArray` read exactly the data blob; 0 marks that
                // there is no data.
                dos.writeInt(buff.length);
                dos.write(buff);
            } else {
                dos.writeInt(0);
            }

            if (bounds != null) {
                dos.writeInt(bounds.left);
                dos.writeInt(bounds.top);
                dos.writeInt(bounds.right);
                dos.writeInt(bounds.bottom);
            } else {
                // Missing bounds are written as four zeros, so they read back as an empty `Rect`
                // rather than null.
                dos.writeInt(0);
                dos.writeInt(0);
                dos.writeInt(0);
                dos.writeInt(0);
            }

            dos.flush();
            byte[] buff = bous.toByteArray();
            dos.close();
            bous.close();
            return buff;
        } catch (Exception ignored) {
        }
        return null;
    }

    @NonNull
    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", imageId);
            // `JSONObject.put` with a null value removes the key, so a null id or null data leaves
            // that key out.
            jsonObject.put("data", data != null ? data.toJson() : null);
            JSONArray jsonArray = new JSONArray();
            if (null != bounds) {
                jsonArray.put(bounds.left);
                jsonArray.put(bounds.top);
                jsonArray.put(bounds.right);
                jsonArray.put(bounds.bottom);

                jsonObject.put("bounds", jsonArray);
            }
        } catch (JSONException ignored) {
        }
        return jsonObject;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the `Parcel` constructor: id, data, then bounds.
        dest.writeString(imageId);
        dest.writeParcelable(data, flags);
        dest.writeParcelable(bounds, flags);
    }

    /**
     * The title is not built here; it stays null until `setData` is called.
     */
    public V8Stamp(String imageId, PDFStampData data, Rect bounds) {
        this.imageId = imageId;
        this.data = data;
        this.bounds = bounds;
    }

    public V8Stamp(byte[] ttid2Bytes) {
        fromByteArray(ttid2Bytes);
    }

    protected V8Stamp(Parcel in) {
        imageId = in.readString();
        data = in.readParcelable(PDFStampData.class.getClassLoader());
        bounds = in.readParcelable(Rect.class.getClassLoader());
        // The title is not part of the parcel, so it is rebuilt from the restored data.
        createStampTitle();
    }

    public static final Creator<V8Stamp> CREATOR = new Creator<V8Stamp>() {
        @Override
        public V8Stamp createFromParcel(Parcel in) {
            return new V8Stamp(in);
        }

        @Override
        public V8Stamp[] newArray(int size) {
            return new V8Stamp[size];
        }
    };
}

/*
 * Mutable reader options for the OFD viewer, carried between components as a Parcelable. Getters
 * and setters store values as given, except the page setter, which turns a one-based page into a
 * zero-based index. writeToParcel and the Parcel constructor must write and read the fields in the
 * same order and with the same types, because a Parcel holds no field names.
 */
package com.evtania.app.ofd.params;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.evtania.app.support.CustomFields;

@Keep
public class OfdReaderProperties implements Parcelable {

    /**
     * These defaults apply only to the no-argument constructor; the Parcel constructor overwrites
     * every field.
     */
    private int annotationColor = Color.WHITE;
    private int annotationLineWidth = 5;
    private CustomFields customAnnotationData = new CustomFields();
    private boolean enableSlideOut = true;
    private OfdPageOrientation pageOrientation = OfdPageOrientation.HORIZONTAL;
    private boolean readOnly;
    private boolean trackingUserLocation = false;
    /**
     * Holds the zero-based index of the page to open; setViewPage fills it by subtracting one from
     * the page it is given.
     */
    private int viewPage = 0;
    /**
     * Stays null until it is set; writeString and readString carry null across a parcel unchanged.
     */
    private String resourceServer;

    public OfdReaderProperties() {
    }

    public int getAnnotationColor() {
        return annotationColor;
    }

    public int getAnnotationLineWidth() {
        return annotationLineWidth;
    }

    public CustomFields getCustomAnnotationData() {
        return customAnnotationData;
    }


    public OfdPageOrientation getPageOrientation() {
        return pageOrientation;
    }


    public String getResourceServer() {
        return resourceServer;
    }

    /**
     * Returns the stored zero-based index, not the one-based value passed to setViewPage, so
     * setViewPage(3) reads back as 2.
     */
    public int getViewPage() {
        return viewPage;
    }


    public boolean isEnableSlideOut() {
        return enableSlideOut;
    }


    public boolean isReadOnly() {
        return readOnly;
    }


    public boolean isTrackingUserLocation() {
        return trackingUserLocation;
    }

    public void setAnnotationColor(int annotationColor) {
        this.annotationColor = annotationColor;
    }


    public void setAnnotationLineWidth(int annotationLineWidth) {
        this.annotationLineWidth = annotationLineWidth;
    }


    public void setCustomAnnotationData(CustomFields customAnnotationData) {
        this.customAnnotationData = customAnnotationData;
    }


    public void setEnableSlideOut(boolean enableSlideOut) {
        this.enableSlideOut = enableSlideOut;
    }

    public void setPageOrientation(OfdPageOrientation pageOrientation) {
        this.pageOrientation = pageOrientation;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }


    public void setResourceServer(String resourceServer) {
        this.resourceServer = resourceServer;
    }

    public void setTrackingUserLocation(boolean trackingUserLocation) {
        this.trackingUserLocation = trackingUserLocation;
    }

    public void setViewPage(int viewPage) {
        // Converts a one-based page to zero-based and clamps at zero: 1 becomes 0, 5 becomes 4,
        // and 0 or negatives become 0.
        this.viewPage = Math.max(0, viewPage - 1);
    }

    /**
     * Android's Parcelable contract requires this creator; it rebuilds an instance through the
     * Parcel constructor.
     */
    public static final Creator<OfdReaderProperties> CREATOR = new Creator<OfdReaderProperties>() {
        @Override
        public OfdReaderProperties createFromParcel(Parcel source) {
            return new OfdReaderProperties(source);
        }

        @Override
        public OfdReaderProperties[] newArray(int size) {
            return new OfdReaderProperties[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.annotationColor);
        dest.writeInt(this.annotationLineWidth);
        dest.writeParcelable(this.customAnnotationData, flags);
        // Each boolean is written as the byte 1 or 0, and the reader treats any nonzero byte as
        // true.
        dest.writeByte(this.enableSlideOut ? (byte) 1 : (byte) 0);
        // A null orientation is written as -1 and any other as its ordinal, so HORIZONTAL is 0 and
        // VERTICAL is 1; the writer and reader must share the same enum order.
        dest.writeInt(this.pageOrientation == null ? -1 : this.pageOrientation.ordinal());
        dest.writeByte(this.readOnly ? (byte) 1 : (byte) 0);
        dest.writeByte(this.trackingUserLocation ? (byte) 1 : (byte) 0);
        dest.writeInt(this.viewPage);
        dest.writeString(this.resourceServer);
    }

    protected OfdReaderProperties(Parcel in) {
        this.annotationColor = in.readInt();
        this.annotationLineWidth = in.readInt();
        // The CustomFields class loader is used so the nested parcelable can be instantiated; the
        // result is null when null was written.
        this.customAnnotationData = in.readParcelable(CustomFields.class.getClassLoader());
        this.enableSlideOut = in.readByte() != 0;
        int tmpPageOrientation = in.readInt();
        // The value -1 restores null, and any other value indexes values(), so a number outside 0
        // to 1 throws ArrayIndexOutOfBoundsException.
        this.pageOrientation = tmpPageOrientation == -1 ? null : OfdPageOrientation.values()[tmpPageOrientation];
        this.readOnly = in.readByte() != 0;
        this.trackingUserLocation = in.readByte() != 0;
        // The index is copied raw here, bypassing setViewPage, so the zero-based value is not
        // shifted a second time.
        this.viewPage = in.readInt();
        this.resourceServer = in.readString();
    }
}

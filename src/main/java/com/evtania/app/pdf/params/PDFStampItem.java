/*
 * Parcelable holder that pairs a PDFStampData with a page number and a serial number string. Its
 * page is a separate field from the data's own page, and nothing here keeps the two equal.
 */
package com.evtania.app.pdf.params;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * PDF批注对象
 */
@Keep
public class PDFStampItem implements Parcelable {
    private PDFStampData data;
    private int page;
    private String serialNumber;

    public PDFStampData getData() {
        return data;
    }

    public int getPage() {
        return page;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setData(PDFStampData data) {
        this.data = data;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public static final Creator<PDFStampItem> CREATOR = new Creator<PDFStampItem>() {
        @Override
        public PDFStampItem createFromParcel(Parcel source) {
            return new PDFStampItem(source);
        }

        @Override
        public PDFStampItem[] newArray(int size) {
            return new PDFStampItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as page, serial number, then data, and read back by the Parcel constructor in
        // the same order. A null data round-trips, because writeParcelable writes a null marker
        // that readParcelable turns back into null.
        dest.writeInt(this.page);
        dest.writeString(this.serialNumber);
        dest.writeParcelable(this.data, flags);
    }

    public PDFStampItem() {
    }

    protected PDFStampItem(Parcel in) {
        this.page = in.readInt();
        this.serialNumber = in.readString();
        this.data = in.readParcelable(PDFStampData.class.getClassLoader());
    }
}

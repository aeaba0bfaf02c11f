/*
 * Bundles the inputs for adding a signature as one Parcelable: a page index, a UserKeyStore, the
 * alisa string, a stamp image file and a RectF bound. Every field has a public setter and none is
 * validated. Parcel round-trips depend on writeToParcel and the Parcel constructor using the same
 * field order.
 */
package com.evtania.app.pdf.params;

import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.io.File;

@Keep
public class RemoteAddSignatureParams implements Parcelable {
    /**
     * Written with writeParcelable, so UserKeyStore must itself be Parcelable.
     */
    private UserKeyStore keyStore;
    private String alisa;
    private File stampImage;
    private RectF bound;
    private int pageIndex;

    /**
     * Stores the references as passed, so a caller that later mutates the same RectF also changes
     * bound here.
     */
    public RemoteAddSignatureParams(int pageIndex,
                                    UserKeyStore keyStore,
                                    String alisa,
                                    File stampImage,
                                    RectF bound) {
        this.pageIndex = pageIndex;
        this.keyStore = keyStore;
        this.alisa = alisa;
        this.stampImage = stampImage;
        this.bound = bound;
    }

    public String getAlisa() {
        return alisa;
    }

    public RectF getBound() {
        return bound;
    }

    public UserKeyStore getKeyStore() {
        return keyStore;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public File getStampImage() {
        return stampImage;
    }

    public void setAlisa(String alisa) {
        this.alisa = alisa;
    }

    public void setBound(RectF bound) {
        this.bound = bound;
    }

    public void setKeyStore(UserKeyStore keyStore) {
        this.keyStore = keyStore;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setStampImage(File stampImage) {
        this.stampImage = stampImage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is keyStore, alisa, stampImage, bound, pageIndex. The Parcel constructor must
        // read in this order, or each field picks up the wrong data.
        dest.writeParcelable(this.keyStore, flags);
        dest.writeString(this.alisa);
        dest.writeSerializable(this.stampImage);
        dest.writeParcelable(this.bound, flags);
        dest.writeInt(this.pageIndex);
    }

    protected RemoteAddSignatureParams(Parcel in) {
        // Each readParcelable gets the class loader of its type so the concrete class can be
        // resolved while unparcelling.
        this.keyStore = in.readParcelable(UserKeyStore.class.getClassLoader());
        this.alisa = in.readString();
        this.stampImage = (File) in.readSerializable();
        this.bound = in.readParcelable(RectF.class.getClassLoader());
        this.pageIndex = in.readInt();
    }

    /**
     * Android rebuilds instances from a Parcel through this public static CREATOR field.
     */
    public static final Parcelable.Creator<RemoteAddSignatureParams> CREATOR = new Parcelable.Creator<RemoteAddSignatureParams>() {
        @Override
        public RemoteAddSignatureParams createFromParcel(Parcel source) {
            return new RemoteAddSignatureParams(source);
        }

        @Override
        public RemoteAddSignatureParams[] newArray(int size) {
            return new RemoteAddSignatureParams[size];
        }
    };
}

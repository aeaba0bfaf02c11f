/*
 * Holds an attachment's five string fields and carries them across Android parcels. Every field is
 * mutable and may be null. writeToParcel and the Parcel constructor handle the fields in the same
 * order, and CREATOR is what the framework uses to rebuild an Attachment from a parcel.
 */
package com.evtania.app.support.appcompat;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A file attached to a document that the viewer opens in place of it: by name, from a local path or
 * a download address, with its upload address and view mode.
 */
public class Attachment implements Parcelable {

    private String fileName;
    private String filePath;
    private String downloadUrl;
    private String uploadUrl;
    /**
     * A free-form string; no values are checked here.
     */
    private String viewMode;

    public Attachment() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; adding or reordering a
     * field means changing both, or values shift into the wrong fields.
     */
    protected Attachment(Parcel in) {
        fileName = in.readString();
        filePath = in.readString();
        downloadUrl = in.readString();
        uploadUrl = in.readString();
        viewMode = in.readString();
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public String getViewMode() {
        return viewMode;
    }

    public void setViewMode(String viewMode) {
        this.viewMode = viewMode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, and a null field reads back as null.
        dest.writeString(fileName);
        dest.writeString(filePath);
        dest.writeString(downloadUrl);
        dest.writeString(uploadUrl);
        dest.writeString(viewMode);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    /**
     * The framework finds this by its exact name, CREATOR, which must stay public static final.
     */
    public static final Creator<Attachment> CREATOR = new Creator<Attachment>() {
        @Override
        public Attachment createFromParcel(Parcel in) {
            return new Attachment(in);
        }

        @Override
        public Attachment[] newArray(int size) {
            return new Attachment[size];
        }
    };
}

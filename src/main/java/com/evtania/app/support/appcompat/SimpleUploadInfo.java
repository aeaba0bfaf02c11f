/*
 * Describes the upload of at most one file: its target address, HTTP headers, form fields, the
 * multipart field name and an encoding flag. The private constructor sets every field. The
 * CustomFields constructor converts headers and fields into maps, and the copy constructor takes
 * another UploadInfo's values. getFiles and writeToParcel both go through the getters, so a
 * subclass that overrides a getter changes both what is uploaded and what is parcelled. Maps
 * travel in the format of SimpleDownloadInfo.writeMap and readMap.
 */
package com.evtania.app.support.appcompat;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.evtania.app.support.CustomFields;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * A plain UploadInfo for one file: the reader hands one to the upload interceptor, which may
 * return a copy with some values changed (subclass it and override a getter).
 */
@Keep
public class SimpleUploadInfo implements UploadInfo {

    private final File file;
    private final String uploadAddress;
    private final Map<String, String> httpHeaders;
    private final Map<String, String> formFields;
    private final String fileUploadFieldName;
    private final boolean encodeURIComponent;

    private SimpleUploadInfo(File file, String uploadAddress, Map<String, String> httpHeaders,
                             Map<String, String> formFields, String fileUploadFieldName, boolean encodeURIComponent) {
        this.file = file;
        this.uploadAddress = uploadAddress;
        this.httpHeaders = httpHeaders;
        this.formFields = formFields;
        this.fileUploadFieldName = fileUploadFieldName;
        this.encodeURIComponent = encodeURIComponent;
    }

    /**
     * The field name stays null, so the uploader keeps its own.
     */
    public SimpleUploadInfo(File file, String uploadAddress, CustomFields httpHeaders, CustomFields formFields) {
        // Null CustomFields become null maps, not empty ones, and the encoding flag is set to
        // true.
        this(file, uploadAddress, httpHeaders == null ? null : httpHeaders.toQueryParams(),
                formFields == null ? null : formFields.toQueryParams(), null, true);
    }

    /**
     * Takes info's values as its getters return them and stores the maps without copying.
     * isIntercepted and isMultipleAttachments are not carried over, since this class answers false
     * to both.
     */
    public SimpleUploadInfo(UploadInfo info) {
        this(info.getFile(), info.getUploadAddress(), info.getHttpHeaders(), info.getFormFields(),
                info.getFileUploadFieldName(), info.encodeURIComponent());
    }

    protected SimpleUploadInfo(Parcel in) {
        String path = in.readString();
        // The file travels as its absolute path, and a null path restores a null file.
        file = path == null ? null : new File(path);
        uploadAddress = in.readString();
        httpHeaders = SimpleDownloadInfo.readMap(in);
        formFields = SimpleDownloadInfo.readMap(in);
        fileUploadFieldName = in.readString();
        encodeURIComponent = in.readByte() != 0;
    }

    @Override
    public String getUploadAddress() {
        return uploadAddress;
    }

    /**
     * The one file keyed by its field name; empty without a file.
     */
    @Override
    public Map<String, File> getFiles() {
        // Builds a new map on each call. With a null field name, the file is keyed by null, which
        // HashMap allows.
        Map<String, File> files = new HashMap<>();
        if (getFile() != null) {
            files.put(getFileUploadFieldName(), getFile());
        }
        return files;
    }

    @Override
    public Map<String, String> getFormFields() {
        return formFields;
    }

    @Override
    public boolean encodeURIComponent() {
        return encodeURIComponent;
    }

    @Override
    public Map<String, String> getHttpHeaders() {
        return httpHeaders;
    }

    @Override
    public String getFileUploadFieldName() {
        return fileUploadFieldName;
    }

    @Override
    public boolean isIntercepted() {
        // Always false in this class; a subclass can override it.
        return false;
    }

    @Override
    public boolean isMultipleAttachments() {
        return false;
    }

    @Override
    public File getFile() {
        return file;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A subclass made by an interceptor travels as a SimpleUploadInfo with the values its getters return.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        File f = getFile();
        // Written in the order the Parcel constructor reads: path, address, headers, form fields,
        // field name, flag.
        dest.writeString(f == null ? null : f.getAbsolutePath());
        dest.writeString(getUploadAddress());
        SimpleDownloadInfo.writeMap(dest, getHttpHeaders());
        SimpleDownloadInfo.writeMap(dest, getFormFields());
        dest.writeString(getFileUploadFieldName());
        dest.writeByte((byte) (encodeURIComponent() ? 1 : 0));
    }

    public static final Parcelable.Creator<SimpleUploadInfo> CREATOR = new Parcelable.Creator<SimpleUploadInfo>() {
        @Override
        public SimpleUploadInfo createFromParcel(Parcel in) {
            return new SimpleUploadInfo(in);
        }

        @Override
        public SimpleUploadInfo[] newArray(int size) {
            return new SimpleUploadInfo[size];
        }
    };
}

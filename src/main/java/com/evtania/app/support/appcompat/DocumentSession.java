/*
 * Holds one document's session record and carries it through Android parcels. The record holds
 * identifiers, a name, type names, local and remote paths, an upload address, serialized
 * parameters and three date strings. It is filled from a Params object with createFrom, or field
 * by field through setters. The file type is stored as an enum constant name and turned back into
 * Params.RawFileType on demand, so the stored string has to match a constant. The three dates are
 * set only through setters or read from a parcel; the constructors and createFrom leave them null.
 */
package com.evtania.app.support.appcompat;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.evtania.app.support.Params;

/**
 * Bean class {@link DocumentSession}
 *
 */
@Keep
public class DocumentSession implements Parcelable {
    /**
     * Defaults to 0 when built by the no-argument or the eight-argument constructor.
     */
    private int id;
    private String fileId;
    private String fileName;
    /**
     * Holds a Params.RawFileType constant name, as produced by name() in createFrom, or null.
     */
    private String fileType;
    /**
     * Holds a Params.DataType constant name when set by createFrom; nothing here parses it back.
     */
    private String dataType;
    private String filePath;
    private String fileParams;
    private String serverPath;
    private String uploadUrl;
    private String createDate;
    private String lastModifiedDate;
    private String lastAccessDate;

    public DocumentSession() {
    }

    public DocumentSession(String fileId, String fileName, String fileType,
                           String dataType, String filePath, String fileParams, String serverPath, String uploadUrl) {
        this(0, fileId, fileName, fileType, dataType, filePath, fileParams, serverPath, uploadUrl);
    }

    public DocumentSession(int id, String fileId, String fileName, String fileType,
                           String dataType, String filePath, String fileParams, String serverPath, String uploadUrl) {
        this.id = id;
        this.fileId = fileId;
        this.fileName = fileName;
        this.fileType = fileType;
        this.dataType = dataType;
        this.filePath = filePath;
        this.fileParams = fileParams;
        this.serverPath = serverPath;
        this.uploadUrl = uploadUrl;
    }


    /**
     * Parses the stored file type.
     *
     * @return RawFileType.
     */
    private Params.RawFileType rawFileType() {
        Params.RawFileType rawFileType;
        if (this.fileType == null) {
            rawFileType = Params.RawFileType.UNKNOWN;
        } else {
            rawFileType = Params.RawFileType.valueOf(this.fileType);
        }
        return rawFileType;
    }


    /**
     * createFrom.
     *
     * @param params {@link Params}
     */
    public void createFrom(Params params) {
        // Rejects null before any field is touched, so a failed call leaves the session unchanged.
        if (params == null) {
            throw new IllegalArgumentException("Params is null!");
        }

        // Only the eight content fields are overwritten; id and the three dates keep their values.
        this.fileId = params.getDocumentId();
        this.fileName = params.getDocumentTitle();
        // The enum is stored by name() so that getRawFileType can rebuild it with valueOf.
        this.fileType = params.getRawFileType().name();
        this.dataType = params.getDataType().name();
        this.filePath = params.getDocumentLocalAddress();
        // Keeps the whole Params object as the string encodeToString returns, alongside the
        // individual fields copied here.
        this.fileParams = params.encodeToString();
        this.serverPath = params.getDocumentRemoteAddress();
        this.uploadUrl = params.getDocumentUploadAddress();
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDataType() {
        return dataType;
    }

    public String getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileParams() {
        return fileParams;
    }

    public String getFilePath() {
        return filePath;
    }

    /**
     * Returns the normalized name from getRawFileType rather than the raw field, so a null
     * fileType is reported as UNKNOWN.
     */
    public String getFileType() {
        return getRawFileType().name();
    }

    public int getId() {
        return id;
    }

    public String getLastAccessDate() {
        return lastAccessDate;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    /**
     * getFileType.
     *
     * @return Word, Excel, PDF, Portable etc;
     */
    public Params.RawFileType getRawFileType() {
        // valueOf needs an exact, case-sensitive constant name. A lowercased or misspelt stored
        // value throws IllegalArgumentException instead of falling back to UNKNOWN; only null maps
        // to UNKNOWN.
        Params.RawFileType rawFileType;
        if (this.fileType == null) {
            rawFileType = Params.RawFileType.UNKNOWN;
        } else {
            rawFileType = Params.RawFileType.valueOf(this.fileType);
        }
        return rawFileType;
    }

    public String getServerPath() {
        return serverPath;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileParams(String fileParams) {
        this.fileParams = fileParams;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastAccessDate(String lastAccessDate) {
        this.lastAccessDate = lastAccessDate;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public void setServerPath(String serverPath) {
        this.serverPath = serverPath;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel order (id, fileId, fileName, filePath, fileParams, dataType, fileType, then
        // the rest) differs from the constructor's parameter order. The Parcel constructor must
        // read in exactly this order, or values land in the wrong fields.
        dest.writeInt(this.id);
        dest.writeString(this.fileId);
        dest.writeString(this.fileName);
        dest.writeString(this.filePath);
        dest.writeString(this.fileParams);
        dest.writeString(this.dataType);
        dest.writeString(this.fileType);
        dest.writeString(this.serverPath);
        dest.writeString(this.uploadUrl);
        dest.writeString(this.createDate);
        dest.writeString(this.lastModifiedDate);
        dest.writeString(this.lastAccessDate);
    }

    /**
     * Mirrors writeToParcel field for field. Strings are taken as they are, so fileType is not
     * checked until getRawFileType runs.
     */
    protected DocumentSession(Parcel in) {
        this.id = in.readInt();
        this.fileId = in.readString();
        this.fileName = in.readString();
        this.filePath = in.readString();
        this.fileParams = in.readString();
        this.dataType = in.readString();
        this.fileType = in.readString();
        this.serverPath = in.readString();
        this.uploadUrl = in.readString();
        this.createDate = in.readString();
        this.lastModifiedDate = in.readString();
        this.lastAccessDate = in.readString();
    }

    public static final Parcelable.Creator<DocumentSession> CREATOR = new Parcelable.Creator<DocumentSession>() {
        @Override
        public DocumentSession createFromParcel(Parcel source) {
            return new DocumentSession(source);
        }

        @Override
        public DocumentSession[] newArray(int size) {
            return new DocumentSession[size];
        }
    };
}

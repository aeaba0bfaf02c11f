/*
 * Bundles the editing user name, a content mode string and a PDFSettings for one open document,
 * and carries them through a Parcel. The constructor and the setters keep all three non-null by
 * substituting defaults: "Normal" for the mode, a new PDFSettings, and a fixed Chinese default
 * user name. Values read from a Parcel are taken exactly as written, with no fallback.
 */
package com.evtania.app.pdf.params;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * PDF 编辑状态列表。
 */
@Keep
public class PDFParameters implements Parcelable {
    /**
     * 记录 PDF 文档编辑用户名。
     */
    private String userName;

    /**
     * 文档内容模式。
     */
    private String contentMode;

    /**
     * 文档内容配置。
     */
    private PDFSettings settings;

    public static final Creator<PDFParameters> CREATOR = new Creator<PDFParameters>() {
        @Override
        public PDFParameters createFromParcel(Parcel in) {
            return new PDFParameters(in);
        }

        @Override
        public PDFParameters[] newArray(int size) {
            return new PDFParameters[size];
        }
    };

    public PDFParameters() {
        contentMode = "Normal";
        settings = new PDFSettings();
        userName = "用户";
    }

    public String getContentMode() {
        return contentMode;
    }

    public PDFSettings getSettings() {
        return settings;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Null becomes "Normal"; any other string is stored unchanged.
     */
    public void setContentMode(String viewMode) {
        this.contentMode = viewMode != null ? viewMode : "Normal";
    }

    public void setSettings(PDFSettings settings) {
        // A null argument installs a fresh default PDFSettings, so neither the constructor nor
        // this setter leaves settings null.
        this.settings = settings != null ? settings : new PDFSettings();
    }

    public void setUserName(String userName) {
        this.userName = userName != null ? userName : "用户";
    }

    /**
     * @deprecated use {@link #setContentMode(String)}
     */
    @Deprecated
    public void setViewMode(String viewMode) {
        // Has the same effect as setContentMode, including the null fallback.
        this.setContentMode(viewMode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order userName, contentMode, settings must match the Parcel constructor.
        dest.writeString(this.userName);
        dest.writeString(this.contentMode);
        dest.writeParcelable(this.settings, flags);
    }

    protected PDFParameters(Parcel in) {
        this.userName = in.readString();
        this.contentMode = in.readString();
        // PDFSettings's class loader lets readParcelable resolve the nested settings object.
        this.settings = in.readParcelable(PDFSettings.class.getClassLoader());
    }

}

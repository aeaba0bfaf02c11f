/*
 * Keeps the document-opening options shared by every parameter subclass: download address,
 * identifier, upload-failure alert, file naming, data type, license mode, license version and
 * screenshot permission. Subclasses supply the mode flags, the user name and the three action and
 * menu lists through abstract getters. Parcel support is split into package-private writeParcel
 * and readParcel, which a subclass calls from its own parcel code at the same stream position on
 * both sides.
 */
package com.evtania.app.wps.params;

import android.os.Parcel;

import androidx.annotation.Keep;

import com.evtania.app.support.Params;

@Keep
public abstract class WPSDocumentParameters {

    @Keep
    private String wpsAppDownloadURL;
    @Keep
    private String uniqueIdentifier;
    @Keep
    private boolean alertOnUploadFailed;

    @Keep
    private boolean keepOriginalName;

    /**
     * Parcelled by name, so it must be non-null when writeParcel runs.
     */
    @Keep
    private Params.DataType dataType;
    /**
     * 是否使用离线授权
     */
    @Keep
    private boolean offlineLicensed;

    /**
     * Parcelled by ordinal, so reordering the WPSAppLicenseVersion constants changes what a stored
     * value decodes to.
     */
    @Keep
    private WPSAppLicenseVersion mWPSAppLicenseVersion;

    /**
     * 是否允许截屏
     */
    @Keep
    private boolean screenshotAllowed = true;

    /**
     * Sets the defaults that differ from Java's zero values: FILE data type, AFTER_2019_MID
     * license version and a download address; the identifier stays null and every boolean except
     * screenshotAllowed starts false.
     */
    @Keep
    public WPSDocumentParameters() {
        super();
        dataType = Params.DataType.FILE;
        mWPSAppLicenseVersion = WPSAppLicenseVersion.AFTER_2019_MID;
        wpsAppDownloadURL = "https://mo.norvavio.cn/pc-app/Android/moffice_9.2.11_1033_ProCn00110_multidex_245481.apk";
    }

    @Keep
    public abstract boolean isShowReviewPanel();

    @Keep
    public abstract boolean isUsePenMode();

    @Keep
    public abstract boolean isRevisionMode();

    @Keep
    public abstract String getUsername();


    /**
     * YES,原文件名称,否则使用文档ID作为文件名
     *
     * @param keepOriginalName 是否保留原始文档名称
     */
    @Keep
    public void setKeepOriginalName(boolean keepOriginalName) {
        this.keepOriginalName = keepOriginalName;
    }

    /**
     * 保留原文档名
     *
     * @return 是否保留原文档名
     */
    @Keep
    public boolean isKeepOriginalName() {
        return keepOriginalName;
    }

    /**
     * 指定文件唯一ID
     *
     * @return 指定文件ID
     */
    @Keep
    public String getUniqueIdentifier() {
        return uniqueIdentifier;
    }

    /**
     * 指定打开的文档ID
     *
     * @param id 文档id
     */
    @Keep
    public void setUniqueIdentifier(String id) {
        this.uniqueIdentifier = id;
    }


    /**
     * @return 是否使用离线授权
     */
    @Keep
    public boolean isOfflineLicensed() {
        return offlineLicensed;
    }

    /**
     * 设置是否使用离线授权
     *
     * @param offlineLicensed 设置是否使用离线授权
     */
    @Keep
    public void setOfflineLicensed(boolean offlineLicensed) {
        this.offlineLicensed = offlineLicensed;
    }

    /**
     * @return WPS Dispatch 当前数据类型
     */
    @Keep
    public Params.DataType getDataType() {
        return dataType;
    }

    /**
     * @param dataType 设置文档数据类型
     */
    @Keep
    public void setDataType(Params.DataType dataType) {
        this.dataType = dataType;
    }

    /**
     * 设置 WPS AKPURL
     *
     * @param wpsAppDownloadURL WPSApp 下载地址
     */
    @Keep
    public void setWpsAppDownloadURL(String wpsAppDownloadURL) {
        this.wpsAppDownloadURL = wpsAppDownloadURL;
    }

    /**
     * @return WPSApp 下载地址
     */
    @Keep
    public String getWpsAppDownloadURL() {
        return wpsAppDownloadURL;
    }

    /**
     * 当保存文档失败时弹出提示框
     *
     * @param alertSaveDocumentFailed 当保存文档失败时弹出提示框
     */
    @Keep
    public void setAlertOnUploadFailed(boolean alertSaveDocumentFailed) {
        this.alertOnUploadFailed = alertSaveDocumentFailed;
    }

    /**
     * @return 当保存文档失败时弹出提示框
     */
    @Keep
    public boolean shouldAlertOnUploadFailed() {
        return alertOnUploadFailed;
    }

    @Keep
    public void setWPSAppLicenseVersion(final WPSAppLicenseVersion WPSAppLicenseVersion) {
        this.mWPSAppLicenseVersion = WPSAppLicenseVersion;
    }

    @Keep
    public WPSAppLicenseVersion getWPSAppLicenseVersion() {
        return mWPSAppLicenseVersion;
    }

    @Keep
    public boolean isScreenshotAllowed() {
        return screenshotAllowed;
    }

    @Keep
    public void setScreenshotAllowed(boolean screenshotAllowed) {
        this.screenshotAllowed = screenshotAllowed;
    }

    /**
     * Writes eight values in a fixed order: two strings, three flag bytes, the data type name, the
     * license version ordinal and a last flag byte. The strings may be null, but name() and
     * ordinal() need dataType and mWPSAppLicenseVersion set.
     */
    void writeParcel(Parcel dest, int flags) {

        dest.writeString(this.wpsAppDownloadURL);
        dest.writeString(this.uniqueIdentifier);
        dest.writeByte(this.alertOnUploadFailed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.keepOriginalName ? (byte) 1 : (byte) 0);
        dest.writeByte(this.offlineLicensed ? (byte) 1 : (byte) 0);
        dest.writeString(this.dataType.name());
        dest.writeInt(this.mWPSAppLicenseVersion.ordinal());
        dest.writeByte(this.screenshotAllowed ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads step for step in writeParcel's order. An unknown type name makes valueOf throw
     * IllegalArgumentException, and an ordinal past the last constant throws
     * ArrayIndexOutOfBoundsException; ordinal 0 maps to the first declared constant.
     */
    void readParcel(Parcel in) {
        this.wpsAppDownloadURL = in.readString();
        this.uniqueIdentifier = in.readString();
        this.alertOnUploadFailed = in.readByte() != 0;
        this.keepOriginalName = in.readByte() != 0;
        this.offlineLicensed = in.readByte() != 0;
        String dataName = in.readString();
        this.dataType = Params.DataType.valueOf(dataName);
        this.mWPSAppLicenseVersion = WPSAppLicenseVersion.values()[in.readInt()];
        this.screenshotAllowed = in.readByte() != 0;
    }

    @Keep
    public static final String EDIT_MODE = "EditMode";

    @Keep
    public static final String OPEN_IN_READONLY = "ReadOnly";

    @Keep
    public static final String OPEN_IN_HAND_SIGNATURE = "EditMode2";

    @Keep
    public static final String OPEN_IN_NORMAL = "Normal";

    /**
     * Holds the same string as OPEN_IN_READONLY, so a value comparison cannot tell the two apart.
     */
    @Keep
    public static final String OPEN_IN_READ = "ReadOnly";

    /**
     * Not covered by writeParcel or readParcel; a subclass that parcels itself must carry this and
     * the two menu lists separately.
     */
    @Keep
    public abstract WPSDisallowedActionList getDisallowedActionList();

    @Keep
    public abstract WPSMenuBarViewDisabledList getMenuBarViewDisabledList();

    @Keep
    public abstract WPSMenuBarViewHiddenList getMenuBarViewHiddenList();

}

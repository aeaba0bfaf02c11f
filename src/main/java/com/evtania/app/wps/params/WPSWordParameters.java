package com.evtania.app.wps.params;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * What a Word document is opened in WPS with: the user, the pen, the view it opens in, revisions,
 * the menus and actions turned off, and the watermark.
 */
@Keep
public class WPSWordParameters extends WPSDocumentParameters implements Parcelable {

    private String username;
    private int inkColor;
    private int inkWidth;
    private boolean usePenMode;
    private String openInView;
    private boolean revisionMode;
    private boolean showReviewPanel;
    private WPSMenuBarViewDisabledList menuBarViewDisabledList;
    private WPSMenuBarViewHiddenList menuBarViewHiddenList;
    private WPSDisallowedActionList disallowedActionList;
    private String watermark;
    private int watermarkColor;

    public WPSWordParameters() {
        super();
    }

    protected WPSWordParameters(Parcel in) {
        readParcel(in);
        username = in.readString();
        inkColor = in.readInt();
        inkWidth = in.readInt();
        usePenMode = in.readByte() != 0;
        openInView = in.readString();
        revisionMode = in.readByte() != 0;
        showReviewPanel = in.readByte() != 0;
        menuBarViewDisabledList = in.readParcelable(WPSMenuBarViewDisabledList.class.getClassLoader());
        menuBarViewHiddenList = in.readParcelable(WPSMenuBarViewHiddenList.class.getClassLoader());
        disallowedActionList = in.readParcelable(WPSDisallowedActionList.class.getClassLoader());
        watermark = in.readString();
        watermarkColor = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeParcel(dest, flags);
        dest.writeString(username);
        dest.writeInt(inkColor);
        dest.writeInt(inkWidth);
        dest.writeByte(usePenMode ? (byte) 1 : (byte) 0);
        dest.writeString(openInView);
        dest.writeByte(revisionMode ? (byte) 1 : (byte) 0);
        dest.writeByte(showReviewPanel ? (byte) 1 : (byte) 0);
        dest.writeParcelable(menuBarViewDisabledList, flags);
        dest.writeParcelable(menuBarViewHiddenList, flags);
        dest.writeParcelable(disallowedActionList, flags);
        dest.writeString(watermark);
        dest.writeInt(watermarkColor);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WPSWordParameters> CREATOR = new Creator<WPSWordParameters>() {
        @Override
        public WPSWordParameters createFromParcel(Parcel in) {
            return new WPSWordParameters(in);
        }

        @Override
        public WPSWordParameters[] newArray(int size) {
            return new WPSWordParameters[size];
        }
    };

    @Override
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getInkColor() {
        return inkColor;
    }

    public void setInkColor(int inkColor) {
        this.inkColor = inkColor;
    }

    public int getInkWidth() {
        return inkWidth;
    }

    public void setInkWidth(int inkWidth) {
        this.inkWidth = inkWidth;
    }

    @Override
    public boolean isUsePenMode() {
        return usePenMode;
    }

    public void setUsePenMode(boolean usePenMode) {
        this.usePenMode = usePenMode;
    }

    public String getOpenInView() {
        return openInView;
    }

    /**
     * The view as WPS takes it: the hand-signature view opens in the edit mode.
     */
    public String getFixedOpenInView() {
        return OPEN_IN_HAND_SIGNATURE.equals(openInView) ? EDIT_MODE : openInView;
    }

    public void setOpenInView(String openInView) {
        this.openInView = openInView;
    }

    @Override
    public boolean isRevisionMode() {
        return revisionMode;
    }

    public void setRevisionMode(boolean revisionMode) {
        this.revisionMode = revisionMode;
    }

    @Override
    public boolean isShowReviewPanel() {
        return showReviewPanel;
    }

    public void setShowReviewPanel(boolean showReviewPanel) {
        this.showReviewPanel = showReviewPanel;
    }

    @Override
    public WPSMenuBarViewDisabledList getMenuBarViewDisabledList() {
        return menuBarViewDisabledList;
    }

    public void setMenuBarViewDisabledList(WPSMenuBarViewDisabledList menuBarViewDisabledList) {
        this.menuBarViewDisabledList = menuBarViewDisabledList;
    }

    @Override
    public WPSMenuBarViewHiddenList getMenuBarViewHiddenList() {
        return menuBarViewHiddenList;
    }

    @Override
    public WPSDisallowedActionList getDisallowedActionList() {
        return disallowedActionList;
    }

    public void setDisallowedActionList(WPSDisallowedActionList disallowedActionList) {
        this.disallowedActionList = disallowedActionList;
    }

    public String getWatermark() {
        return watermark;
    }

    public void setWatermark(String watermark) {
        this.watermark = watermark;
    }

    public int getWatermarkColor() {
        return watermarkColor;
    }

    public void setWatermarkColor(int watermarkColor) {
        this.watermarkColor = watermarkColor;
    }
}

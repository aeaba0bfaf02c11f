/*
 * Holds eight on/off switches for the viewer menu and carries them through a Parcel. The public
 * constructor turns every feature on except quick close and menu text. Each enable, disable, show
 * or hide method sets one flag and returns this, so calls can be chained, while the plain setters
 * take the value directly. writeToParcel and the Parcel constructor must keep the same byte order
 * for the eight flags.
 */
package com.evtania.app.pdf.params;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * 菜单选项配置。
 */
@Keep
public class PDFMenuOptions implements Parcelable {

    /**
     * 菜单项显示文本。
     */
    @Keep
    private boolean showMenuText;

    /**
     * 快捷关闭。
     */
    @Keep
    private boolean enableQuickClose;

    /**
     * 目录。
     */
    @Keep
    private boolean enableOutline;

    /**
     * 搜索。
     */
    @Keep
    private boolean enableSearch;

    /**
     * 书签。
     */
    @Keep
    private boolean enableBookmarks;

    /**
     * 页面跳转。
     */
    @Keep
    private boolean enablePageJump;

    /**
     * UI 设置。
     */
    @Keep
    private boolean enableSettings;

    /**
     * 标注、手写笔迹历史记录。
     */
    @Keep
    private boolean enableAnnotationHistory;

    /**
     * Delegates to the Parcel constructor, which reads the eight flag bytes in the order
     * writeToParcel wrote them.
     */
    public static final Creator<PDFMenuOptions> CREATOR = new Creator<PDFMenuOptions>() {
        @Override
        public PDFMenuOptions createFromParcel(Parcel in) {
            return new PDFMenuOptions(in);
        }

        @Override
        public PDFMenuOptions[] newArray(int size) {
            return new PDFMenuOptions[size];
        }
    };

    /**
     * 缺省配置。
     */
    public PDFMenuOptions() {
        // For example, new PDFMenuOptions().disableSearch().showMenuText() ends with search off,
        // menu text on, quick close off, and the other five flags still on.
        this.enableAnnotationHistory = true;
        this.enableBookmarks = true;
        this.enableOutline = true;
        this.enablePageJump = true;
        this.enableQuickClose = false;
        this.enableSearch = true;
        this.enableSettings = true;
        this.showMenuText = false;
    }

    /**
     * Each fluent disable method clears only its own flag. Calling it on a flag that is already
     * off leaves the flag off and has no other effect.
     */
    public PDFMenuOptions disableAnnotationHistory() {
        this.enableAnnotationHistory = false;
        return this;
    }

    public PDFMenuOptions disableBookmarks() {
        this.enableBookmarks = false;
        return this;
    }

    public PDFMenuOptions disableOutline() {
        this.enableOutline = false;
        return this;
    }

    public PDFMenuOptions disablePageJump() {
        this.enablePageJump = false;
        return this;
    }

    public PDFMenuOptions disableQuickClose() {
        this.enableQuickClose = false;
        return this;
    }

    public PDFMenuOptions disableSearch() {
        this.enableSearch = false;
        return this;
    }

    public PDFMenuOptions disableSettings() {
        this.enableSettings = false;
        return this;
    }

    /**
     * The fluent enable methods mirror the disable methods and set their single flag to true.
     */
    public PDFMenuOptions enableAnnotationHistory() {
        this.enableAnnotationHistory = true;
        return this;
    }

    public PDFMenuOptions enableBookmarks() {
        this.enableBookmarks = true;
        return this;
    }

    public PDFMenuOptions enableOutline() {
        this.enableOutline = true;
        return this;
    }

    public PDFMenuOptions enablePageJump() {
        this.enablePageJump = true;
        return this;
    }

    public PDFMenuOptions enableQuickClose() {
        this.enableQuickClose = true;
        return this;
    }

    public PDFMenuOptions enableSearch() {
        this.enableSearch = true;
        return this;
    }

    public PDFMenuOptions enableSettings() {
        this.enableSettings = true;
        return this;
    }

    /**
     * hideMenuText and showMenuText are the fluent pair for showMenuText. That flag has no enable
     * or disable method.
     */
    public PDFMenuOptions hideMenuText() {
        this.showMenuText = false;
        return this;
    }

    public boolean isEnableAnnotationHistory() {
        return enableAnnotationHistory;
    }

    public boolean isEnableBookmarks() {
        return enableBookmarks;
    }

    public boolean isEnableOutline() {
        return enableOutline;
    }

    public boolean isEnablePageJump() {
        return enablePageJump;
    }

    public boolean isEnableQuickClose() {
        return enableQuickClose;
    }

    public boolean isEnableSearch() {
        return enableSearch;
    }

    public boolean isEnableSettings() {
        return enableSettings;
    }

    public boolean isShowMenuText() {
        return showMenuText;
    }

    /**
     * The plain setters change the same flags as the fluent methods, but they return nothing, so
     * they cannot be chained.
     */
    public void setEnableAnnotationHistory(boolean enableAnnotationHistory) {
        this.enableAnnotationHistory = enableAnnotationHistory;
    }

    public void setEnableBookmarks(boolean enableBookmarks) {
        this.enableBookmarks = enableBookmarks;
    }

    public void setEnableOutline(boolean enableOutline) {
        this.enableOutline = enableOutline;
    }

    public void setEnablePageJump(boolean enablePageJump) {
        this.enablePageJump = enablePageJump;
    }

    public void setEnableQuickClose(boolean enableQuickClose) {
        this.enableQuickClose = enableQuickClose;
    }

    public void setEnableSearch(boolean enableSearch) {
        this.enableSearch = enableSearch;
    }

    public void setEnableSettings(boolean enableSettings) {
        this.enableSettings = enableSettings;
    }

    public void setShowMenuText(boolean showMenuText) {
        this.showMenuText = showMenuText;
    }

    public PDFMenuOptions showMenuText() {
        this.showMenuText = true;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag takes one byte, 1 for on and 0 for off. The order is showMenuText, quick
        // close, outline, search, bookmarks, page jump, settings, annotation history, and the
        // Parcel constructor must read in this same order.
        dest.writeByte(this.showMenuText ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableQuickClose ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableOutline ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableSearch ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableBookmarks ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enablePageJump ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableSettings ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableAnnotationHistory ? (byte) 1 : (byte) 0);
    }

    protected PDFMenuOptions(Parcel in) {
        // The eight reads below replace these defaults, so the result depends only on the Parcel
        // bytes.
        this.enableAnnotationHistory = true;
        this.enableBookmarks = true;
        this.enableOutline = true;
        this.enablePageJump = true;
        this.enableQuickClose = false;
        this.enableSearch = true;
        this.enableSettings = true;
        this.showMenuText = false;

        // Any nonzero byte reads as true.
        this.showMenuText = in.readByte() != 0;
        this.enableQuickClose = in.readByte() != 0;
        this.enableOutline = in.readByte() != 0;
        this.enableSearch = in.readByte() != 0;
        this.enableBookmarks = in.readByte() != 0;
        this.enablePageJump = in.readByte() != 0;
        this.enableSettings = in.readByte() != 0;
        this.enableAnnotationHistory = in.readByte() != 0;
    }
}

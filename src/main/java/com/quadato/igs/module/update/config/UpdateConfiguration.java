/*
 * Holds the settings for the update download and its dialog: notification use and id, listeners
 * for download events, whether to open the install page, background toast, forced upgrade, dialog
 * image and colours, and a pluggable HTTP downloader. Every setter returns the same instance so
 * calls can be chained, and the getters hand stored values back unchanged to whatever reads the
 * configuration. Logging is the exception: setEnableLog stores nothing here and passes the flag to
 * LogUtil instead.
 */
package com.quadato.igs.module.update.config;

import android.app.NotificationChannel;

import androidx.annotation.ColorInt;

import com.quadato.igs.module.update.listener.IHttpDownloader;
import com.quadato.igs.module.update.listener.OnButtonClickListener;
import com.quadato.igs.module.update.listener.OnDownloadListener;
import com.quadato.igs.module.update.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class UpdateConfiguration {
    /**
     * Android notifications are keyed by id, so another notification posted with 1011 would
     * replace or be replaced by this one unless setNotifyId picks another.
     */
    private int notifyId = 1011;
    private boolean showNotification = true;
    /**
     * Starts empty; addDownloadListener only appends, so adding the same listener twice keeps both
     * entries.
     */
    private List<OnDownloadListener> downloadListeners = new ArrayList<>();
    private boolean jumpInstallPage = true;
    private boolean showBgdToast = true;
    private boolean forcedUpgrade = false;
    /**
     * The image and the three colour fields all start at -1 and keep it until their setters run.
     */
    private int dialogImage = -1;
    private int dialogButtonColor = -1;
    private int dialogButtonTextColor = -1;
    private int dialogProgressBarColor = -1;
    /**
     * Stays null unless setNotificationChannel is called; the NotificationChannel class exists
     * only from Android API 26.
     */
    private NotificationChannel notificationChannel;
    private OnButtonClickListener buttonClickListener;
    private IHttpDownloader httpDownloader;

    public UpdateConfiguration() {
    }

    public UpdateConfiguration setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public int getDialogButtonColor() {
        return this.dialogButtonColor;
    }

    public int getDialogButtonTextColor() {
        return this.dialogButtonTextColor;
    }

    public int getDialogImage() {
        return this.dialogImage;
    }

    public int getDialogProgressBarColor() {
        return this.dialogProgressBarColor;
    }

    public IHttpDownloader getHttpDownloader() {
        return this.httpDownloader;
    }

    public NotificationChannel getNotificationChannel() {
        return this.notificationChannel;
    }

    public int getNotifyId() {
        return this.notifyId;
    }

    public OnButtonClickListener getButtonClickListener() {
        return this.buttonClickListener;
    }

    /**
     * Returns the field itself, not a copy, so a caller's changes to the list change this
     * configuration.
     */
    public List<OnDownloadListener> getDownloadListeners() {
        return this.downloadListeners;
    }

    public boolean isForcedUpgrade() {
        return this.forcedUpgrade;
    }

    public boolean isJumpInstallPage() {
        return this.jumpInstallPage;
    }

    public boolean isShowBgdToast() {
        return this.showBgdToast;
    }

    public boolean isShowNotification() {
        return this.showNotification;
    }

    public UpdateConfiguration setButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.buttonClickListener = onButtonClickListener;
        return this;
    }

    public UpdateConfiguration setDialogButtonColor(@ColorInt int dialogButtonColor) {
        this.dialogButtonColor = dialogButtonColor;
        return this;
    }

    public UpdateConfiguration setDialogButtonTextColor(int dialogButtonTextColor) {
        this.dialogButtonTextColor = dialogButtonTextColor;
        return this;
    }

    public UpdateConfiguration setDialogImage(int dialogImage) {
        this.dialogImage = dialogImage;
        return this;
    }

    public UpdateConfiguration setDialogProgressBarColor(int dialogProgressBarColor) {
        this.dialogProgressBarColor = dialogProgressBarColor;
        return this;
    }

    /**
     * Calls the static LogUtil.setEnabled instead of storing a field, so no getter here can report
     * the choice.
     */
    public UpdateConfiguration setEnableLog(boolean enableLog) {
        LogUtil.setEnabled(enableLog);
        return this;
    }

    public UpdateConfiguration setForcedUpgrade(boolean forcedUpgrade) {
        this.forcedUpgrade = forcedUpgrade;
        return this;
    }

    /**
     * Null until set; the getter returns whatever was stored, null included.
     */
    public UpdateConfiguration setHttpDownloader(IHttpDownloader httpManager) {
        this.httpDownloader = httpManager;
        return this;
    }

    public UpdateConfiguration setJumpInstallPage(boolean jumpInstallPage) {
        this.jumpInstallPage = jumpInstallPage;
        return this;
    }

    public UpdateConfiguration setNotificationChannel(NotificationChannel notificationChannel) {
        this.notificationChannel = notificationChannel;
        return this;
    }

    public UpdateConfiguration setNotifyId(int notifyId) {
        this.notifyId = notifyId;
        return this;
    }

    /**
     * ArrayList accepts null, so a null listener is appended as-is.
     */
    public UpdateConfiguration addDownloadListener(OnDownloadListener onDownloadListener) {
        this.downloadListeners.add(onDownloadListener);
        return this;
    }

    public UpdateConfiguration setShowBgdToast(boolean showBgdToast) {
        this.showBgdToast = showBgdToast;
        return this;
    }

}

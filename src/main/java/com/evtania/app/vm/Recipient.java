/*
 * Mutable record describing one recipient device: its identifiers, activation flag, push token,
 * vendor, owner and last sign-in and activity details. Timestamps are kept as raw strings, and the
 * Date getters parse them through RfcDateTimeParser on every call instead of caching a result.
 * Setting a timestamp string therefore changes what the matching Date getter returns next. No
 * setter validates or normalises its input.
 */
package com.evtania.app.vm;

import com.evtania.app.utils.RfcDateTimeParser;

import java.util.Date;

public class Recipient {

    private String deviceIds;
    /**
     * Boxed Boolean, so besides true and false it can be null when the value was never set.
     */
    private Boolean activated;
    /**
     * 手机型号内部名称
     */
    private String primaryName;
    /**
     * 平台描述：Android 系统信息
     */
    private String clientInfo;
    /**
     * 推送令牌用于推送消息
     */
    private String deviceToken;

    private String owner;

    /**
     * 手机厂商
     */
    private DeviceVendor deviceVendor;

    /**
     * 最后一次登录时间
     */
    private String lastSignedInDateTime;

    /**
     * 最后活动时间
     */
    private String lastActiveDateTime;

    /**
     * 最后的地理位置
     */
    private String lastActiveLocation;

    /**
     * 最后的 IP 地址
     */
    private String lastActiveIPAddress;

    public Boolean getActivated() {
        return activated;
    }

    public String getClientInfo() {
        return clientInfo;
    }

    public String getDeviceIds() {
        return deviceIds;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public DeviceVendor getDeviceVendor() {
        return deviceVendor;
    }

    /**
     * Parses lastActiveDateTime anew on each call; getLastActiveDateTime returns the same value
     * unparsed.
     */
    public Date getLastActiveDate() {
        return RfcDateTimeParser.parseDateString(lastActiveDateTime);
    }

    public String getLastActiveDateTime() {
        return lastActiveDateTime;
    }

    public String getLastActiveIPAddress() {
        return lastActiveIPAddress;
    }

    public String getLastActiveLocation() {
        return lastActiveLocation;
    }

    /**
     * Same on-demand parsing as getLastActiveDate, applied to lastSignedInDateTime.
     */
    public Date getLastSignedInDate() {
        return RfcDateTimeParser.parseDateString(lastSignedInDateTime);
    }

    public String getLastSignedInDateTime() {
        return lastSignedInDateTime;
    }

    public String getOwner() {
        return owner;
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public void setActivated(Boolean activated) {
        this.activated = activated;
    }

    public void setClientInfo(String clientInfo) {
        this.clientInfo = clientInfo;
    }

    public void setDeviceIds(String deviceIds) {
        this.deviceIds = deviceIds;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setDeviceVendor(DeviceVendor deviceVendor) {
        this.deviceVendor = deviceVendor;
    }

    public void setLastActiveDateTime(String lastActiveDateTime) {
        this.lastActiveDateTime = lastActiveDateTime;
    }

    public void setLastActiveIPAddress(String lastActiveIPAddress) {
        this.lastActiveIPAddress = lastActiveIPAddress;
    }

    public void setLastActiveLocation(String lastActiveLocation) {
        this.lastActiveLocation = lastActiveLocation;
    }

    /**
     * Also changes what getLastSignedInDate returns next, since that value is derived from this
     * string.
     */
    public void setLastSignedInDateTime(String lastSignedInDateTime) {
        this.lastSignedInDateTime = lastSignedInDateTime;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setPrimaryName(String primaryName) {
        this.primaryName = primaryName;
    }
}

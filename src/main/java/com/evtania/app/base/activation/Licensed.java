/*
 * Lists activation results, each pairing a lowercase text value with a numeric code from 9 to 20.
 * fromValue turns text into a constant, toShortString gives a Chinese display message, and valid
 * reports which results still allow use.
 */
package com.evtania.app.base.activation;

import androidx.annotation.Keep;

/**
 * 说明：激活后的应用授权结果。
 */
@Keep
public enum Licensed {

    /**
     * 已激活
     */
    CREATED("created", 9),

    /**
     * 激活成功
     */
    OK("ok", 10),

    /**
     * 序列号已经过期
     */
    EXPIRED("expired", 11),

    /**
     * 无效来源
     */
    INVALID_SOURCE("invalid source", 12),

    /**
     * 序列号已经锁定
     */
    LOCKED("locked", 13),

    /**
     * 序列号不存在
     */
    NOT_FOUND("not found", 14),

    /**
     * 授权数余量不足
     */
    LOW_VALUE("low value", 15),

    /**
     * 激活失败
     */
    ERROR("error", 16),

    /**
     * 网络错误
     */
    NETWORK_ERROR("network error", 17),

    /**
     * 已经验证
     */
    IGNORED("ignore", 18),

    /**
     * 服务器无效
     */
    INVALID_SERVER("invalid server", 19),

    /**
     * 无法解析
     */
    DECODE_FAILED("decode failed", 20);

    /**
     * Lowercase text that fromValue matches against. IGNORED uses "ignore", not its constant name.
     */
    private final String value;

    private final int code;

    Licensed(String value, int code) {
        this.value = value;
        this.code = code;
    }

    // 将字符串解析为授权结果，无法识别时返回 ERROR
    public static Licensed fromValue(String value) {
        // Null, empty or whitespace-only input yields ERROR before any matching.
        if (value == null || value.trim().length() == 0) {
            return ERROR;
        }
        // Only case is normalised, not surrounding spaces. "Not Found" becomes "not found" and
        // maps to NOT_FOUND, while " ok" matches nothing and falls through to ERROR. ERROR's own
        // text "error" is never tested, so it also arrives through the fallback.
        String val = value.toLowerCase();

        if (val.equals(INVALID_SOURCE.getValue())) { return INVALID_SOURCE; }

        if (val.equals(NOT_FOUND.getValue())) { return NOT_FOUND; }

        if (val.equals(LOW_VALUE.getValue())) { return LOW_VALUE; }

        if (val.equals(EXPIRED.getValue())) { return EXPIRED; }

        if (val.equals(CREATED.getValue())) { return CREATED; }

        if (val.equals(LOCKED.getValue())) { return LOCKED; }

        if (val.equals(OK.getValue())) { return OK; }

        if (val.equals(IGNORED.getValue())) { return IGNORED; }

        if (val.equals(NETWORK_ERROR.getValue())) { return NETWORK_ERROR; }

        if (val.equals(INVALID_SERVER.getValue())) { return INVALID_SERVER; }

        if (val.equals(DECODE_FAILED.getValue())) { return DECODE_FAILED; }

        return ERROR;
    }

    // 返回用于显示的简短说明
    public static String toShortString(Licensed result) {
        // Every constant has a case, so the generic unknown-error message is returned only for
        // null.
        if (result != null) {
            switch (result) {
                case INVALID_SERVER:
                    return "无效的授权服务器";
                case DECODE_FAILED:
                    return "无法解析授权数据";
                case IGNORED:
                case OK:
                    return "应用已验证";
                case CREATED:
                    return "应用已激活";
                case NETWORK_ERROR:
                    return "无网络或网络不畅通导致激活失败";
                case ERROR:
                    return "无效的序列号";
                case LOCKED:
                    return "序列号已经锁定";
                case EXPIRED:
                    return "序列号已经过期";
                case LOW_VALUE:
                    return "序列号授权数余量不足";
                case NOT_FOUND:
                    return "序列号不存在";
                case INVALID_SOURCE:
                    return "无效的来源";
                default:
                    break;
            }
        }
        return "未知的错误";
    }

    public int getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    public boolean valid() {
        // Codes 9, 10, 17 and 18 are CREATED, OK, NETWORK_ERROR and IGNORED. A network failure
        // therefore counts as valid, along with successful and already-verified results.
        return code == 9 || code == 10 || code == 17 || code == 18;
    }
}

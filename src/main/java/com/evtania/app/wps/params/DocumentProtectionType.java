package com.evtania.app.wps.params;

/**
 * 文档保护类型, value 为 WPS 文档 protect 接口的保护类型值.
 */
public enum DocumentProtectionType {
    NONE(-1),
    ALLOW_ONLY_REVISIONS(0),
    ALLOW_ONLY_COMMENTS(1),
    ALLOW_ONLY_FORM_FIELDS(2),
    ALLOW_ONLY_READING(3);

    public final int value;

    DocumentProtectionType(int value) {
        this.value = value;
    }
}

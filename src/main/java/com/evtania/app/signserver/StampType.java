package com.evtania.app.signserver;

/**
 * 签章类型: 普通章, 带勾选标记的普通章, 骑缝章.
 */
public enum StampType {
    NORMAL, CHECKED, PAGING
}

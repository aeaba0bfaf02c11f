/*
 * SINGLE_PAGED has ordinal 0 and DOUBLE_PAGED has ordinal 1, in declaration order.
 */
package com.evtania.app.signserver;

/**
 * 骑缝章样式: 单页骑缝或双页骑缝.
 */
public enum StampStyle {
    SINGLE_PAGED, DOUBLE_PAGED
}

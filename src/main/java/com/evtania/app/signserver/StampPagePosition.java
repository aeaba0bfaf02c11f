/*
 * Values are listed top to bottom, so their ordinals follow the page downward.
 */
package com.evtania.app.signserver;

/**
 * 骑缝章在页边上的位置.
 */
public enum StampPagePosition {
    TOP, MIDDLE, BOTTOM
}

/*
 * Lists the ways a token can be activated, including an unknown case.
 */
package com.evtania.app.vm;

/**
 * 令牌激活方式
 */
public enum ActivationType {

    ONLINE,
    OFFLINE,
    UNKNOWN,
}

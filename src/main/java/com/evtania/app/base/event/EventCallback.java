package com.evtania.app.base.event;

/**
 * 消息回调
 */
public interface EventCallback {
    /**
     * 处理事件
     */
    boolean handleEvent(Event event);
}

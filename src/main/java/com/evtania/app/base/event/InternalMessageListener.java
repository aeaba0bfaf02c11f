package com.evtania.app.base.event;

import android.os.Bundle;

import androidx.annotation.Keep;

/**
 * 内部消息事件监听器
 */
@Keep
public interface InternalMessageListener {
    /**
     * @param eventContextName 事件所属的上下文Action
     * @param action           事件Action
     * @return true if need receive
     */
    boolean accept(String eventContextName, String action);

    /**
     * 接收到事件
     *
     * @param eventRealName 事件的真实Action
     * @param eventContextName 事件所属的上下文Action
     */
    void onReceiveInternalMessage(String eventRealName, String eventContextName, String action, Bundle data);
}

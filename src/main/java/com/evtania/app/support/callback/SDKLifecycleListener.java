package com.evtania.app.support.callback;

import androidx.annotation.Keep;

import com.evtania.app.support.DocumentsLibrary;

/**
 * 该回调可以得到创建 sdk 核心类的句柄
 */
@Keep
public interface SDKLifecycleListener {
    /**
     * 该接口用户获取 sdk 核心类对像信息
     */
    void onOfficeSDKCreated(DocumentsLibrary documentsLibrary);

    /**
     * 文档服务已销毁
     */
    void onOfficeSDKDestroyed();
}

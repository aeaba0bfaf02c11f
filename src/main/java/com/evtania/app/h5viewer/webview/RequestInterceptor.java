package com.evtania.app.h5viewer.webview;

import android.net.Uri;

import com.evtania.app.support.appcompat.ResponseType;

/**
 * 拦截 H5 阅读器页面发出的请求: 改写请求地址与上传内容.
 */
public interface RequestInterceptor {

    /**
     * @return 请求实际读取的地址; null 表示不响应该请求, 原地址表示照常加载.
     */
    Uri interceptUri(Uri url);

    /**
     * @return 上传请求实际发往的地址.
     */
    String rewriteUrl(String url);

    /**
     * @return 实际上传的请求体.
     */
    byte[] transformBody(byte[] bodyContent);

    /**
     * @return 上传响应的类型.
     */
    ResponseType getResponseType();
}

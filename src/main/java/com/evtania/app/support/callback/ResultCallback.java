package com.evtania.app.support.callback;

import androidx.annotation.Keep;

/**
 * 常见的接口回调方法接口定义
 *
 * @param <T> 需要传入的参数值
 */
@Keep
public interface ResultCallback<T> {
    /**
     * 成功回调
     *
     * @param response 回调数据
     */
    void callback(T response);

    /**
     * 错误回调
     *
     * @param throwable 错误数据
     */
    void error(Throwable throwable);
}

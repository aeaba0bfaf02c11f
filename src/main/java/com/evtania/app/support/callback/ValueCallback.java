/*
 * Generic one-method callback that hands over a value of type T.
 */
package com.evtania.app.support.callback;

import androidx.annotation.Keep;

/**
 * 数据回调
 *
 * @param <T>
 */
@Keep
public interface ValueCallback<T> {
    void callback(T value);
}

/*
 * Reports an operation's outcome: a T result, or an error code with a message.
 */
package com.quadato.igs.module.net;

// 定义一个回调接口
public interface Callback<T> {

    void onSuccess(T result);

    void onFailure(int errorCode, String eMsg);
}

package com.evtania.app.support.callback;

import androidx.annotation.Keep;

/**
 * 所有文档命令回调接口的父接口
 */
@Keep
public interface CommandCallback {
}

/*
 * Unchecked exception with an optional message; it extends RuntimeException even though its name
 * does not end in Exception.
 */
package com.evtania.app.exceptions;

import androidx.annotation.Keep;

/**
 * 表示已经初始化或者未初始化: {@link DocsignSDKClient#initOrGet(Context)} 是否被调用。
 */
@Keep
public class InvalidSDKInitializedState extends RuntimeException {
    public InvalidSDKInitializedState() {
    }

    public InvalidSDKInitializedState(String message) {
        super(message);
    }
}

/*
 * Turns the network layer's success and failure calls into main-thread calls: each one is posted
 * to the main looper and delivered there to the matching onUi method.
 */
package com.quadato.igs.module.net;

import android.os.Handler;
import android.os.Looper;

/**
 * A {@link Callback} whose results are handed on on the main thread.
 */
public abstract class SimpleCallback<T> implements Callback<T> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Final, so a subclass cannot bypass the hop to the main thread.
     */
    @Override
    public final void onSuccess(T result) {
        MAIN.post(() -> onUiSuccess(result));
    }

    @Override
    public final void onFailure(int errorCode, String eMsg) {
        MAIN.post(() -> onUiFailure(errorCode, eMsg));
    }

    public abstract void onUiSuccess(T t);

    public abstract void onUiFailure(int code, String msg);
}

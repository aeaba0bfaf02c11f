/*
 * Reports an asynchronous load's result or exception, and Simple covers success only.
 */
package com.evtania.app.pdf.viewer.listener;

public interface OnAsyncLoadCallback<T> {
    void onSuccess(T data);

    void onError(Exception e);

    interface Simple<D> {
        void onSuccess(D data);
    }
}

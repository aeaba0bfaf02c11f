package com.evtania.app.utils;

/**
 * The result of work that ends later (the provision server's answer): a value or an error.
 */
public class Promise<T> {

    public interface Callback<T> {
        void onResult(T value, Throwable error);
    }

    private T value;
    private Throwable error;
    private boolean done;
    private Callback<T> callback;

    public synchronized void resolve(T value) {
        this.value = value;
        finish();
    }

    public synchronized void reject(Throwable error) {
        this.error = error;
        finish();
    }

    public synchronized void then(Callback<T> callback) {
        this.callback = callback;
        if (done) {
            callback.onResult(value, error);
        }
    }

    private void finish() {
        done = true;
        if (callback != null) {
            callback.onResult(value, error);
        }
    }
}

/*
 * Single-method text listener; its text argument is declared @NonNull.
 */
package com.evtania.app.support.callback;

import androidx.annotation.NonNull;

public interface OnTextChangedCallback {
    void onTextChanged(@NonNull String text);
}

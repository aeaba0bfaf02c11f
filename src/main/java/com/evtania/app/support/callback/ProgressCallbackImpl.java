/*
 * Do-nothing ProgressCallback for File results; subclass it and override only the progress,
 * success or error handling you need.
 */
package com.evtania.app.support.callback;

import androidx.annotation.Keep;

import java.io.File;

@Keep
public class ProgressCallbackImpl implements ProgressCallback<File> {
    @Override
    public void onProgress(long done, long total) {

    }

    @Override
    public void callback(File response) {

    }

    @Override
    public void error(Throwable cause) {

    }
}

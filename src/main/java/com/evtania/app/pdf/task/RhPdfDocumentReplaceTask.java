/*
 * Copies a source file's contents over a target file in the background and reports the outcome to
 * a callback on the main thread. doInBackground expects exactly two files, source then target. It
 * returns a pair whose first slot holds the target on success or null on failure, with the source
 * always in the second slot. onPostExecute reads that pair to choose between the success and
 * failure callbacks.
 */
package com.evtania.app.pdf.task;

import android.os.AsyncTask;

import com.evtania.app.support.RhLogger;
import com.evtania.app.utils.IOUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class RhPdfDocumentReplaceTask extends AsyncTask<File, Void, File[]> {
    private DocumentFileUpdateCallback callback;

    public RhPdfDocumentReplaceTask(DocumentFileUpdateCallback callback) {
        this.callback = callback;
    }

    @Override
    protected File[] doInBackground(final File... files) {
        // Any other argument count returns null, and onPostExecute turns that into
        // onReplaceFailed(null).
        if (files == null || files.length != 2) {
            return null;
        }
        final File source = files[0];
        final File target = files[1];
        try {
            if (source.exists()) {
                final FileOutputStream outputStream = new FileOutputStream(target);
                IOUtils.copy(source, outputStream);
                // Target first, source second; onPostExecute depends on this order.
                return new File[]{target, source};
            } else {
                RhLogger.e("[REP] - 文档IO错误: " + source);
            }
        } catch (IOException noFound) {
            noFound.printStackTrace();
        }
        return new File[]{null, source};
    }

    @Override
    protected void onPostExecute(final File[] files) {
        if (callback != null) {
            if (files != null) {
                // On failure the "reason" passed is the source file's path, not an error message.
                if (files[0] == null) {
                    callback.onReplaceFailed(files[1].getAbsolutePath());
                } else {
                    callback.onReplaceSucceeded(files[0].getAbsolutePath());
                }
            } else {
                callback.onReplaceFailed(null);
            }
        }
    }

    public interface DocumentFileUpdateCallback {
        void onReplaceSucceeded(final String path);

        void onReplaceFailed(final String reason);
    }
}

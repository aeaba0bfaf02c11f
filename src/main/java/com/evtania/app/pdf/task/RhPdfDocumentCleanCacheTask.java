/*
 * Runs a background cleanup that empties the roaming and cache directories, then removes
 * zero-length files from the CRL and assets folders. It notifies an optional callback on the main
 * thread when it finishes. The callback must be attached through the chained setCallback before
 * execute, or nothing is notified.
 */
package com.evtania.app.pdf.task;

import android.os.AsyncTask;

import com.evtania.app.utils.IOUtils;

import java.io.File;
import java.util.Arrays;

public class RhPdfDocumentCleanCacheTask extends AsyncTask<Void, Void, Void> {
    private Callback callback;

    /**
     * Only direct children are checked, and nested folders are not entered; a null, non-directory
     * or empty folder is left alone.
     */
    private void deleteEmptyFiles(final File folder) {
        if (folder != null && folder.isDirectory()) {
            final File[] list = folder.listFiles();
            if (list != null && list.length > 0) {
                for (File file : list) {
                    if (file.length() == 0L) {
                        IOUtils.delete(file);
                    }
                }
            }
        }
    }

    @Override
    protected Void doInBackground(final Void... voids) {
        try {
            final File roaming = IOUtils.getRoamingDirectory();
            final File cache = IOUtils.getCacheDirectory();
            // A null listing for either directory throws inside Arrays.asList, and the catch below
            // then skips every later step, including the CRL and assets passes.
            IOUtils.batchDeleteFiles(Arrays.asList(roaming.listFiles()));
            IOUtils.batchDeleteFiles(Arrays.asList(cache.listFiles()));
            final File crl = IOUtils.getCrlFolder();
            deleteEmptyFiles(crl);
            final File assets = IOUtils.getAssetsDirectory();
            deleteEmptyFiles(assets);
        } catch (Exception ignore) {
        }
        return null;
    }

    @Override
    protected void onPostExecute(final Void aVoid) {
        // Runs whether or not the background cleanup hit an exception.
        if (callback != null) {
            callback.onCleanFinished();
        }
    }

    public RhPdfDocumentCleanCacheTask setCallback(final Callback callback) {
        this.callback = callback;
        return this;
    }

    public interface Callback {
        void onCleanFinished();
    }
}

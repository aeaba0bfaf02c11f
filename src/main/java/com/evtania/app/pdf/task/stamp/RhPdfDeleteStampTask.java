/*
 * Removes one stamp, identified by its id and page index, from a PDF on a worker thread and
 * reports the result on the UI thread. Only the first removal request is used. The document is
 * opened with the stored path and password before the native delete runs.
 */
package com.evtania.app.pdf.task.stamp;

import android.os.AsyncTask;

import com.evtania.app.docsign.params.NativeStampOpResult;
import com.evtania.app.docsign.jni.DocsignApi;
import com.evtania.app.pdf.task.RhPdfTaskParameters;

import java.io.File;

public class RhPdfDeleteStampTask extends AsyncTask<RhPdfTaskParameters.V8StampRemove, Void, Integer> {
    private final DocsignApi sdk;
    private final Callback callback;
    private String filePath;
    private String filePassword;

    private String stampId;
    private NativeStampOpResult opResult;

    public RhPdfDeleteStampTask(final DocsignApi sdk, final String filePath, final String password, final Callback callback) {
        this.sdk = sdk;
        this.filePath = filePath;
        this.callback = callback;
        this.filePassword = password;
    }

    @Override
    protected Integer doInBackground(RhPdfTaskParameters.V8StampRemove... params) {
        if (callback == null || params == null || params.length <= 0) {
            return -2;
        }

        RhPdfTaskParameters.V8StampRemove removeParam = params[0];
        if (null == sdk) {
            return -2;
        }

        stampId = removeParam.getStampId();
        if (sdk.openPDFDocumentWriter(filePath, this.filePassword)) {
            opResult = sdk.deleteStamp(filePath, removeParam.getStampId(), removeParam.getPageIndex());
            // The native code is returned unchanged, and onPostExecute treats 0 as success.
            return opResult.getCode();
        }

        // In this case opResult stays null, so the callback gets a null file and success false.
        return -1;
    }

    @Override
    protected void onPostExecute(Integer resultCode) {
        if (null != callback) {
            // opResult stays null when the document could not be opened
            callback.onStampDeleted(opResult != null ? opResult.getFilePath() : null, stampId, resultCode == 0);
        }
    }

    public interface Callback {
        void onStampDeleted(final File f, final String stampId, boolean success);
    }
}

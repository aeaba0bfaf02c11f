/*
 * Opens a PDF through the native signing API held in the task parameter and reads its existing
 * digital signatures on a worker thread. The result goes to the callback on the UI thread. The
 * document comes from an in-memory byte array or from a file, whichever the parameter holds, and
 * that same source is used for both the open call and the signature load.
 */
package com.evtania.app.pdf.task.signature;

import android.os.AsyncTask;

import com.evtania.app.docsign.jni.DocsignApi;
import com.evtania.app.docsign.params.NativeSignatureRetrieveResult;
import com.evtania.app.pdf.task.RhPdfTaskParameters;

/**
 * 加载已存在的数字签名
 */
public class RhPdfDigitalLoadTask extends AsyncTask<RhPdfTaskParameters.Simple, Void, Integer> {
    private final Callback callback;
    /**
     * Written by doInBackground and read in onPostExecute. It stays null when input is rejected or
     * the document cannot be opened, and the callback then receives that null.
     */
    private NativeSignatureRetrieveResult retrieveResult;

    public RhPdfDigitalLoadTask(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected Integer doInBackground(RhPdfTaskParameters.Simple... verifyDocuments) {
        if (callback == null || verifyDocuments == null || verifyDocuments.length <= 0) {
            return -2;
        }

        RhPdfTaskParameters.Simple param = verifyDocuments[0];
        DocsignApi docSDK = param.getDocsignApi();
        if (null == docSDK) {
            return -2;
        }

        if (param.hasFileBytes()) {
            if (docSDK.openPDFDocumentWriter(param.getFileBytes(), param.getPassword())) {
                retrieveResult = docSDK.loadDigitalSignatures(param.getFileBytes());
                return 1;
            }
        } else {
            if (docSDK.openPDFDocumentWriter(param.getFile(), param.getPassword())) {
                retrieveResult = docSDK.loadDigitalSignatures(param.getFile());
                return 1;
            }
        }

        return -1;
    }

    @Override
    protected void onPostExecute(Integer resultCode) {
        if (!isCancelled()) {
            callback.onSignaturesLoaded(retrieveResult);
        }
    }

    public interface Callback {
        void onSignaturesLoaded(NativeSignatureRetrieveResult retrieveResult);
    }
}

/*
 * Reads the stamps already saved in a PDF and reports them on the UI thread. The native API, the
 * byte or file source and the password all come from the single parameter. The task returns -2
 * when input or the API is missing, -1 when the document cannot be opened, and 1 once stamps are
 * loaded.
 */
package com.evtania.app.pdf.task.stamp;

import android.os.AsyncTask;

import com.evtania.app.docsign.jni.DocsignApi;
import com.evtania.app.docsign.params.NativeLoadStampResult;
import com.evtania.app.pdf.task.RhPdfTaskParameters;

/**
 * 加载在已经保存的文档中的印章信息，而非用户的信息。
 */
public class RhPdfRetrieveStampTask extends AsyncTask<RhPdfTaskParameters.Simple, Void, Integer> {
    private final StampRetrieveCallback callback;
    private NativeLoadStampResult loadResult;

    public RhPdfRetrieveStampTask(final StampRetrieveCallback callback) {
        this.callback = callback;
    }

    @Override
    protected Integer doInBackground(RhPdfTaskParameters.Simple... params) {
        if (callback == null || params == null || params.length <= 0) {
            return -2;
        }

        RhPdfTaskParameters.Simple param = params[0];
        DocsignApi docSDK = param.getDocsignApi();
        if (null == docSDK) {
            return -2;
        }

        // The byte array is used in place of the file whenever the parameter holds one.
        if (param.hasFileBytes()) {
            if (docSDK.openPDFDocumentWriter(param.getFileBytes(), param.getPassword())) {
                loadResult = docSDK.loadStamps(param.getFileBytes());
                return 1;
            }
        } else {
            if (docSDK.openPDFDocumentWriter(param.getFile(), param.getPassword())) {
                loadResult = docSDK.loadStamps(param.getFile());
                return 1;
            }
        }

        return -1;
    }

    @Override
    protected void onPostExecute(Integer resultCode) {
        // A cancelled task or a null code reports nothing. Negative codes go to onRetrieveFailed
        // and 1 goes to onStampsLoaded, so no other value reaches the callback.
        if (!isCancelled() && resultCode != null) {
            if (resultCode < 0) {
                callback.onRetrieveFailed(resultCode);
            } else if (resultCode == 1) {
                callback.onStampsLoaded(loadResult);
            }
        }
    }

    public interface StampRetrieveCallback {
        void onStampsLoaded(NativeLoadStampResult stampLoadResult);

        void onRetrieveFailed(int code);
    }
}

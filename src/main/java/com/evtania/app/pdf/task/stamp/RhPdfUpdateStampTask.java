/*
 * Replaces the serialized content of one existing stamp in a PDF on a worker thread. The outcome
 * is reported on the UI thread together with the stamp's page index, id and new data. The stamp
 * data is serialized first, and the document is opened and the native update run only if
 * serialization succeeds.
 */
package com.evtania.app.pdf.task.stamp;

import android.os.AsyncTask;

import com.evtania.app.docsign.params.NativeStampOpResult;
import com.evtania.app.docsign.jni.DocsignApi;
import com.evtania.app.pdf.params.PDFStampData;
import com.evtania.app.pdf.task.RhPdfTaskParameters;

import java.io.File;
import java.io.IOException;

public class RhPdfUpdateStampTask extends AsyncTask<RhPdfTaskParameters.V8StampModification, Void, Integer> {
    private final Callback callback;
    private final DocsignApi sdk;
    private String filePath;
    private String filePassword;

    private NativeStampOpResult opResult;

    private String stampId;
    private int stampIndex;
    private PDFStampData stampData;

    public RhPdfUpdateStampTask(DocsignApi sdk, String filePath, String password, Callback callback) {
        this.sdk = sdk;
        this.filePath = filePath;
        this.filePassword = password;
        this.callback = callback;
    }

    /**
     * An IOException yields an empty array, which doInBackground turns into code -2 before the
     * document is touched.
     */
    private byte[] serializeStampData(PDFStampData stampData) {
        try {
            return stampData.toByteArray();
        } catch (IOException e) {
            return new byte[0];
        }
    }

    @Override
    protected Integer doInBackground(RhPdfTaskParameters.V8StampModification... changes) {
        if (callback == null || changes == null || changes.length <= 0) {
            return -2;
        }

        RhPdfTaskParameters.V8StampModification param = changes[0];
        DocsignApi sdk = this.sdk;
        if (sdk == null) {
            return -2;
        }

        // This is kept for the callback, but it is reported only when the native update was
        // reached.
        stampData = param.getStampData();
        byte[] stampDataBytes = serializeStampData(param.getStampData());
        if (stampDataBytes.length == 0) {
            return -2;
        }

        if (sdk.openPDFDocumentWriter(filePath, filePassword)) {
            // The page index and stampId are set only once the document opens. Earlier failures
            // therefore report 0 and null for them.
            stampIndex = param.getPageIndex();
            stampId = param.getStampId();
            opResult = sdk.updateStampContent(new File(this.filePath),
                    stampId,
                    stampDataBytes,
                    stampIndex);
            
            return opResult.getCode();
        }

        return -1;
    }

    @Override
    protected void onPostExecute(Integer resultCode) {
        if (null != callback) {
            // opResult is null whenever doInBackground returned before the native call, so that
            // branch reports only the code, with no data or file.
            if (opResult != null) {
                callback.onStampUpdated(stampIndex, stampId, stampData, opResult.getFilePath(), resultCode);
            } else {
                callback.onStampUpdated(stampIndex, stampId, null, null, resultCode);
            }
        }
    }

    public interface Callback {
        void onStampUpdated(int index, String stampId, PDFStampData stampData, File resultFile, int code);
    }
}

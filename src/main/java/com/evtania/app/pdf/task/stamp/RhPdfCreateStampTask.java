/*
 * Adds one or more stamps to a PDF in sequence on a worker thread. Each stamp is reported through
 * onStampAdded, and the overall outcome through onStampAddFinished on the UI thread. An add that
 * returns code 0 moves filePath to the native output file, so the next stamp is applied on top of
 * that output. A rejected input stops the loop at once, and its code becomes the final result.
 */
package com.evtania.app.pdf.task.stamp;

import android.graphics.RectF;
import android.os.AsyncTask;

import com.evtania.app.docsign.params.NativeStampOpResult;
import com.evtania.app.docsign.jni.DocsignApi;
import com.evtania.app.pdf.params.PDFStampData;
import com.evtania.app.pdf.params.V8Stamp;
import com.evtania.app.pdf.task.RhPdfTaskParameters;

import java.io.File;
import java.io.IOException;

public class RhPdfCreateStampTask extends AsyncTask<RhPdfTaskParameters.V8StampAdd, Void, Integer> {
    private final Callback callback;
    private final DocsignApi sdk;
    private String filePath;
    private String filePassword;
    private String stampId;

    public RhPdfCreateStampTask(DocsignApi docsignSDK, String filePath, String password, Callback callback) {
        this.sdk = docsignSDK;
        this.filePath = filePath;
        this.filePassword = password;
        this.callback = callback;
    }
    private V8Stamp stamp;
    private File stampFile;
    private NativeStampOpResult opResult;

    /**
     * Returns an empty array on IOException, and the caller treats that empty array as failure
     * code -2.
     */
    private byte[] serializeStampData(PDFStampData stampData) {
        try {
            return stampData.toByteArray();
        } catch (IOException e) {
            return new byte[0];
        }
    }

    @Override
    protected Integer doInBackground(RhPdfTaskParameters.V8StampAdd... added) {
        if (callback == null || added == null || added.length == 0) {
            return -3;
        }

        // Stamps are applied in array order. Stamps added before a rejected one stay in the file
        // they produced.
        for (RhPdfTaskParameters.V8StampAdd stampAdded : added) {
            this.stamp = stampAdded.getStampData();
            if (stamp == null) {
                return -3;
            }

            PDFStampData data = stamp.getData();
            if (null == data) {
                return -3;
            }

            byte[] stampDataBytes = serializeStampData(data);
            if (stampDataBytes.length == 0) {
                return -2;
            }

            final String imgId = stamp.getImageId();
            final RectF rectf = stamp.getRectF();
            final int pageIndex = data.getPage();
            stampId = stampAdded.getFileId();
            stampFile = stampAdded.getStampImageFile();
            if (stampFile == null || !stampFile.exists()) {
                return -3;
            }

            // The writer is closed and then reopened on the current filePath, so each add works on
            // the newest output.
            sdk.closeDocumentWriter();
            if (sdk.openPDFDocumentWriter(filePath, filePassword)) {
                opResult = sdk.addStamp(new File(filePath),
                        stampFile.getAbsolutePath(),
                        stampAdded.getImageBytes(), imgId, stampDataBytes,
                        pageIndex, data.getX(), data.getY(),
                        (int) rectf.width(), (int) rectf.height());

                if (opResult.getCode() == 0) {
                    File targetFile = opResult.getFilePath();
                    if (targetFile != null) {
                        this.filePath = targetFile.getAbsolutePath();
                    }
                }

                // This is called from doInBackground, so it runs on the worker thread, not the UI
                // thread. It also fires for failure codes.
                this.callback.onStampAdded(opResult.getCode(), stampId, opResult.getFilePath(), stampFile, stamp);
            }
        }

        // Returns the number of requests, not the number that succeeded, even when the writer
        // failed to open for some of them.
        return added.length;
    }

    @Override
    protected void onPostExecute(Integer resultCode) {
        if (null != callback) {
            // filePath is the newest successful output, or the path given to the constructor if no
            // add succeeded.
            callback.onStampAddFinished(resultCode, this.filePath);
        }
    }

    public interface Callback {
        void onStampAdded(final int resultCode, final String stampId, final File filePath, final File stampFile, final V8Stamp v8Stamp);

        void onStampAddFinished(final int resultCode, final String filePath);
    }
}

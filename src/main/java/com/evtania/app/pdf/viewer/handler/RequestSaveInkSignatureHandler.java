/*
 * Routes the answer to a save-signature prompt to a weakly held reader. Code 0 submits the pending
 * annotations, code 1 cancels hand signing with a fixed reason text, and other codes or a
 * collected reader do nothing.
 */
package com.evtania.app.pdf.viewer.handler;

import android.os.Handler;
import android.os.Message;

import com.evtania.app.pdf.viewer.RhPDFReaderApi;

import java.lang.ref.WeakReference;

public class RequestSaveInkSignatureHandler extends Handler {

    private WeakReference<RhPDFReaderApi> viewerRef;

    public RequestSaveInkSignatureHandler(RhPDFReaderApi viewer){
        viewerRef = new WeakReference<>(viewer);
    }

    @Override
    public void handleMessage(Message msg) {
        if (viewerRef != null){
            // get() returns null once the reader has been garbage collected, and in that case the
            // message is dropped.
            RhPDFReaderApi viewerApi = viewerRef.get();
            if (viewerApi != null){
                switch (msg.what){
                    case 0: // OK
                    {
                        // Save: the annotations are collected and written to the document.
                        viewerApi.submitAnnotations();
                    }
                    break;
                    case 1: // Cancelled
                        // Cancel: hand signing ends with this message.
                        viewerApi.cancelHandSignature("用户取消保存");
                        break;
                }
            }
        }
    }
}

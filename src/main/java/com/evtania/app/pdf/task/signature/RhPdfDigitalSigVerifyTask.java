/*
 * Checks one existing digital signature of a PDF on a worker thread. It builds a signature reader
 * over the document's bytes or file path, rebuilds the PKCS#7 data from the fields stored in the
 * signature entry, verifies it, and records the outcome on that same entry. The updated entry is
 * passed to the callback on the UI thread, or null if reading or verification threw.
 */
package com.evtania.app.pdf.task.signature;

import android.os.AsyncTask;

import com.evtania.app.docsign.params.NativeSignatureEntry;
import com.evtania.app.pdf.task.RhPdfTaskParameters;
import com.evtania.app.pdf.toolbox.signatures.PdfPKCS7;
import com.evtania.app.pdf.toolbox.signatures.SignatureUtil;

import java.util.Calendar;

public class RhPdfDigitalSigVerifyTask extends AsyncTask<RhPdfTaskParameters.VerifyDocument, Void, NativeSignatureEntry> {
    private final Callback callback;

    public RhPdfDigitalSigVerifyTask(final Callback callback) {
        this.callback = callback;
    }

    @Override
    protected NativeSignatureEntry doInBackground(RhPdfTaskParameters.VerifyDocument... params) {
        // Only the first parameter is used, and any others are ignored.
        final RhPdfTaskParameters.VerifyDocument vd = params[0];
        SignatureUtil su;
        if (vd.hasFileBytes()) {
            int len = vd.getFileBytes().length;
            su = new SignatureUtil(vd.getFileBytes());
        } else {
            vd.getFile().length();
            su = new SignatureUtil(vd.getFile().getAbsolutePath());
        }

        final NativeSignatureEntry sig = vd.getSignature();
        final String name = sig.getIdentifier();
        final String subFilter = sig.getSubFilter();
        final byte[] certBuffer = sig.getContentBytes();
        final long[] byteRange = sig.getByteRangeAsLong();
        final Calendar sigTime = sig.getSignDate();
        final String reason = sig.getReason();
        final String location = sig.getLocation();
        // Any Throwable from parsing or verification is caught here, so the callback gets null
        // instead of the task failing.
        try {
            PdfPKCS7 pkcs7 = su.readSignatureData(name, null, subFilter, certBuffer, byteRange, sigTime, reason, location);
            boolean verified = pkcs7.verify();
            // The outcome is stored for a passed check and for a failed one alike; only an
            // exception leads to a null result.
            sig.setSignaturePKCS7Result(pkcs7, verified);

            return sig;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPostExecute(final NativeSignatureEntry nativeSignatureEntry) {
        if (null != callback) {
            callback.onSignatureVerified(nativeSignatureEntry);
        }
    }

    public interface Callback {
        void onSignatureVerified(final NativeSignatureEntry signature);
    }
}

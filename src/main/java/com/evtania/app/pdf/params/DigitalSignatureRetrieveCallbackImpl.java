/*
 * Adapts the generic signature-list callback to one with a fixed PDFDigitalSignature element type,
 * so subclasses implement only onDigitalSignaturesRetrieved. Each map entry is copied into a new
 * SparseArray before the abstract method is called.
 */
package com.evtania.app.pdf.params;

import android.util.SparseArray;

import androidx.annotation.Keep;

import java.util.HashMap;
import java.util.Map;

@Keep
public abstract class DigitalSignatureRetrieveCallbackImpl
        implements PDFViewContext.DigitalSignatureRetrieveCallback {

    @Override
    public <I extends PDFDigitalSignature> void onDigitalSignatureListRetrieved(Map<Integer, SparseArray<I>> signatures) {
        HashMap<Integer, SparseArray<PDFDigitalSignature>> data = new HashMap<>();
        for (Integer key : signatures.keySet()) {
            final SparseArray<I> list = signatures.get(key);
            SparseArray<PDFDigitalSignature> dataList = new SparseArray<>();
            for (int i = 0, n = list.size(); i < n; i++) {
                PDFDigitalSignature signature = list.valueAt(i);
                // Keys are renumbered densely in iteration order, so an input array keyed 4 and 9
                // comes out keyed 0 and 1.
                dataList.put(dataList.size(), signature);
            }
            data.put(key, dataList);
        }
        onDigitalSignaturesRetrieved(data);
    }

    @Override
    public abstract void onDigitalSignaturesRetrieved(Map<Integer, SparseArray<PDFDigitalSignature>> data);
}

package com.evtania.app.pdf.params;

import android.util.SparseArray;

import androidx.annotation.Keep;

import java.util.HashMap;
import java.util.Map;

/**
 * Top 类型， 不让 I 泛型对外暴露。
 *
 *
 */
@Keep
public abstract class StampsInfoRetrieveCallbackImpl implements PDFViewContext.StampsInfoRetrieveCallback {

    @Override
    public <I extends PDFStampItem> void onStampListRetrieved(Map<Integer,SparseArray<I>> doc2List) {
        Map<Integer,SparseArray<PDFStampItem>> ret = new HashMap<>();
        for(Integer doc : doc2List.keySet()) {
            SparseArray<PDFStampItem> tmpList = new SparseArray<>();
            ret.put(doc,tmpList);
            SparseArray<I> tmpDocStampList = doc2List.get(doc);
            int size = tmpDocStampList.size();
            for(int i=0;i<size;i++) {
                PDFStampItem item = tmpDocStampList.valueAt(i);
                // Keys are renumbered 0, 1, 2 in valueAt order, which is ascending key order, so
                // the source keys {3, 7} become {0, 1}.
                tmpList.put(tmpList.size(),item);
            }
        }
        onStampsRetrieved(ret);
    }

    @Override
    public abstract void onStampsRetrieved(Map<Integer, SparseArray<PDFStampItem>> stampList);
}

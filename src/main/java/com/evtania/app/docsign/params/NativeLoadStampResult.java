/*
 * Collects the outcome of loading stamp annotations: a result code and the entries read so far.
 * Entries arrive one at a time through onLoadStampEntry, and errors arrive through
 * onErrorOccurred. Both of these are private methods.
 */
package com.evtania.app.docsign.params;

import androidx.annotation.Keep;

import com.evtania.app.pdf.params.NativeStampEntry;
import com.evtania.app.pdf.params.PDFStampData;
import com.evtania.app.support.RhLogger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Keep
public class NativeLoadStampResult {

    private int code;
    private List<NativeStampEntry> entryList;

    private NativeLoadStampResult(int code) {
        this.code = code;
        this.entryList = new ArrayList<>();
    }

    public NativeLoadStampResult() {
        // Integer.MIN_VALUE stays as the code unless onErrorOccurred or the failed factory sets
        // another.
        this(Integer.MIN_VALUE);
    }

    public static NativeLoadStampResult failed(int code) {
        return new NativeLoadStampResult(code);
    }

    /**
     * 一般性错误
     *
     * @param code
     */
    private void onErrorOccurred(int code) {
        this.code = code;
    }

    private void onLoadStampEntry(int pageIndex, double left, double bottom, double width, double height, String identifier, byte[] extData) {

        PDFStampData stampData = new PDFStampData();

        try {
            // When extData cannot be read, the identifier is logged and that entry is dropped, so
            // the list can hold fewer entries than were reported.
            stampData.read(extData);
        } catch (IOException e) {
            RhLogger.e("无效的批注数据 - " + identifier);
            return;
        }

        entryList.add(new NativeStampEntry(pageIndex, left, bottom, width, height, stampData, identifier));
    }


    public int getCode() {
        return code;
    }

    public List<NativeStampEntry> getEntryList() {
        // Returns a read-only view over the live list, so entries added later still show through
        // it.
        return Collections.unmodifiableList(entryList);
    }

}

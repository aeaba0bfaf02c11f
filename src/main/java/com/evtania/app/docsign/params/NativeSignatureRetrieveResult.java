/*
 * Collects signature entries reported one at a time through onLoadSignatureEntry, together with a
 * status code. Each report becomes a NativeSignatureEntry and is appended only when no filter is
 * set or the filter's accept method returns true, so the filter decides inclusion before any entry
 * object is built. Results made with failed or the single-argument constructor carry no filter and
 * so keep every reported entry.
 */
package com.evtania.app.docsign.params;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Keep
public class NativeSignatureRetrieveResult {

    private int code;
    /**
     * Created at declaration so it is never null; entries keep the order in which they were
     * reported.
     */
    private List<NativeSignatureEntry> entryList = new ArrayList<>();
    private NativeSignatureRetrieveFilter retrieveFilter;

    /**
     * Uses Integer.MIN_VALUE as the code, so getCode returns that value for results built this
     * way.
     */
    public NativeSignatureRetrieveResult() {
        this(Integer.MIN_VALUE);
    }

    public NativeSignatureRetrieveResult(final int code) {
        this.code = code;
    }

    public NativeSignatureRetrieveResult(final int code, NativeSignatureRetrieveFilter retrieveFilter) {
        this.code = code;
        this.retrieveFilter = retrieveFilter;
    }

    public static NativeSignatureRetrieveResult failed(final int code) {
        return new NativeSignatureRetrieveResult(code);
    }

    public int getCode() {
        return code;
    }

    public List<NativeSignatureEntry> getSignatures() {
        // Returns a read-only view, not a copy: entries added later through onLoadSignatureEntry
        // show up in a list obtained earlier, while add or remove on it throws
        // UnsupportedOperationException.
        return Collections.unmodifiableList(entryList);
    }

    private void onLoadSignatureEntry(final int pageIndex,
                                      final String fieldName,
                                      final String location,
                                      final String reason,
                                      final String contact,
                                      final String time,
                                      final String filter,
                                      final String subFilter,
                                      final long[] byteRange,
                                      final byte[] contents,
                                      final byte[] cert,
                                      final byte[] prop_Build,
                                      final byte[] prop_Auth_User,
                                      final long prop_Auth_Time,
                                      final double rectLeft,
                                      final double rectTop,
                                      final double rectWidth,
                                      final double rectHeight,
                                      final double imageWidth,
                                      final double imageHeight,
                                      final int imgColorSpaceBits,
                                      final String imgFilter,
                                      final String imgColorSpace,
                                      final byte[] imgRawData,
                                      final byte[] imgSMaskData) {
        // The filter sees only the page index, field name, location, reason, contact, time and the
        // rectangle and image sizes; the filter and sub-filter names, byte range, contents,
        // certificate, property data and image data are not offered to it.
        if (retrieveFilter == null || retrieveFilter.accept(pageIndex, fieldName, location, reason, contact, time, rectLeft, rectTop, rectWidth, rectHeight, imageWidth, imageHeight)) {
            // The contact value is passed to the entry as the native layer reported it.
            NativeSignatureEntry entry = new NativeSignatureEntry(pageIndex,
                    fieldName,
                    location,
                    reason,
                    contact,
                    time,
                    filter,
                    subFilter,
                    byteRange,
                    contents,
                    cert,
                    prop_Build,
                    prop_Auth_User,
                    prop_Auth_Time,
                    rectLeft,
                    rectTop,
                    rectWidth,
                    rectHeight,
                    imageWidth,
                    imageHeight,
                    imgColorSpaceBits,
                    imgFilter,
                    imgColorSpace,
                    imgRawData,
                    imgSMaskData);
            entryList.add(entry);
        }
    }
}

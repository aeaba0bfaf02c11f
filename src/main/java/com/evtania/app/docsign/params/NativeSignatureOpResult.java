/*
 * Carries the outcome of one signature operation: a code, an optional output file, a field name,
 * the resulting entry, page ranges and, for some failures, a throwable. All fields are final
 * except signatureEntry, which setSignatureEntry can replace later. toFileBytes turns the output
 * file into bytes and removes the file in the process.
 */
package com.evtania.app.docsign.params;

import androidx.annotation.Keep;

import com.evtania.app.utils.IOUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

@Keep
public class NativeSignatureOpResult {

    private final int code;
    private final File resultFile;
    private final String fieldName;
    private final Throwable throwable;
    private final int[] pageRanges;
    private NativeSignatureEntry signatureEntry;

    public NativeSignatureOpResult(int code, File resultFile, String fieldName, NativeSignatureEntry signatureEntry, int[] pageRanges) {
        this.code = code;
        this.resultFile = resultFile;
        this.fieldName = fieldName;
        this.signatureEntry = signatureEntry;
        this.pageRanges = pageRanges;
        this.throwable = null;
    }

    private NativeSignatureOpResult(int code, File resultFile, String fieldName, NativeSignatureEntry signatureEntry, int[] pageRanges, Throwable throwable) {
        this.code = code;
        this.resultFile = resultFile;
        this.fieldName = fieldName;
        this.signatureEntry = signatureEntry;
        this.pageRanges = pageRanges;
        this.throwable = throwable;
    }

    /**
     * Failure results carry no file, field name or entry. Only the overload below records a
     * throwable.
     */
    public static NativeSignatureOpResult failed(int code, int[] pageRanges) {
        return new NativeSignatureOpResult(code, null, null, null, pageRanges);
    }

    public static NativeSignatureOpResult failed(int code, Throwable throwable, int[] pageRanges) {
        return new NativeSignatureOpResult(code, null, null, null, pageRanges, throwable);
    }

    public int getCode() {
        return code;
    }

    public String getFieldName() {
        return fieldName;
    }

    public int[] getPageRanges() {
        return pageRanges;
    }

    public File getResultFile() {
        return resultFile;
    }

    public NativeSignatureEntry getSignatureEntry() {
        return signatureEntry;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public void setSignatureEntry(NativeSignatureEntry signatureEntry) {
        this.signatureEntry = signatureEntry;
    }

    public byte[] toFileBytes() {
        // Returns null when there is no file or the path is not a regular file, for example after
        // an earlier call has deleted it.
        if (resultFile != null && resultFile.isFile()) {
            try {
                return IOUtils.readFully(new FileInputStream(resultFile), -1, true);
            } catch (IOException e) {
                return null;
            } finally {
                // Runs whether reading succeeds or fails, so the bytes can be fetched only once
                // and a read error also loses the file.
                resultFile.delete();
            }
        }

        return null;
    }
}

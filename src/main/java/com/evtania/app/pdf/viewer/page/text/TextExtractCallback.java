/*
 * Receives each extracted page, extraction errors, progress for each page, and the end of
 * extraction.
 */
package com.evtania.app.pdf.viewer.page.text;

public interface TextExtractCallback {
    void onPageExtracted(PdfTextPage pdfTextPage);

    void onExtractError(Exception e);

    boolean onPageProgress(final int page);

    void onExtractFinished();
}

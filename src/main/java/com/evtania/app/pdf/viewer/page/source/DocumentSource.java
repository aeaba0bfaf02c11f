/*
 * Opens a PdfDocument from some source with the given PDFRenderSDK and password, reporting
 * failures as IOException.
 */
package com.evtania.app.pdf.viewer.page.source;

import android.content.Context;

import com.evtania.app.jni.PDFRenderSDK;
import com.evtania.app.jni.PdfDocument;

import java.io.IOException;

public interface DocumentSource {

    PdfDocument openDocument(Context context, PDFRenderSDK provider, String pdfPassword) throws IOException;

}

/*
 * Applies a typed text markup over a set of inline text lines on one page of a PDF in the
 * background. The File returned by the native API, or null, is then handed to the callback on the
 * main thread. The document is first opened for writing, from its bytes when the parameters hold
 * any and from its path otherwise. markupTextLine runs only after that open succeeds.
 */
package com.evtania.app.pdf.task;

import android.os.AsyncTask;

import com.evtania.app.docsign.jni.DocsignApi;
import com.evtania.app.pdf.viewer.page.text.PdfInlineText;
import com.evtania.app.pdf.viewer.page.text.TextMarkupData;
import com.evtania.app.pdf.viewer.page.text.TextMarkupType;

import java.io.File;

public class RhPdfTextMarkupTask extends AsyncTask<RhPdfTaskParameters.TextMarkup, Void, File> {
    private final Callback callback;
    private final DocsignApi docsignApi;

    public RhPdfTextMarkupTask(final DocsignApi natives, final Callback callback) {
        this.callback = callback;
        this.docsignApi = natives;
    }

    @Override
    protected File doInBackground(final RhPdfTaskParameters.TextMarkup... textMarkups) {
        // Only the first parameter is used. Without a callback nothing is computed, since there
        // would be no one to deliver the result to.
        if (callback != null && textMarkups != null && textMarkups.length > 0) {
            final RhPdfTaskParameters.TextMarkup item = textMarkups[0];
            if (docsignApi != null) {
                // The item needs markup data and a document source; a TextMarkup rebuilt from
                // bytes carries only the page and the markup.
                final TextMarkupData markup = item.getMarkupData();
                final int pageIndex = item.getPageIndex();
                final TextMarkupType type = markup.getType();
                final PdfInlineText[] lines = markup.getLines();
                if (item.hasFileBytes()) {
                    // The same byte array goes to both the open and the markup calls, and the
                    // boolean returned by the open only decides whether the markup runs.
                    if (docsignApi.openPDFDocumentWriter(item.getFileBytes(), item.getPassword())) {
                        return docsignApi.markupTextLine(item.getFileBytes(), pageIndex, lines, type);
                    }
                } else {
                    if (docsignApi.openPDFDocumentWriter(item.getFile(), item.getPassword())) {
                        return docsignApi.markupTextLine(item.getFile(), pageIndex, lines, type);
                    }
                }
            }
        }
        // null means nothing was produced: a missing callback, API or parameters, or an open that
        // returned false.
        return null;
    }

    @Override
    protected void onPostExecute(final File markupTo) {
        // Runs on the main thread; a null file reports that no markup result was produced.
        if (callback != null) {
            callback.onMarkupFinished(markupTo);
        }
    }

    public interface Callback {
        void onMarkupFinished(final File file);
    }
}

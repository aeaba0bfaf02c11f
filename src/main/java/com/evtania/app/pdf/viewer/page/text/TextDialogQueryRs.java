/*
 * Query result for a PdfTextDialog; findTextDialogBy sets absolute only when the point lies inside
 * the dialog's bound.
 */
package com.evtania.app.pdf.viewer.page.text;

public class TextDialogQueryRs extends TextQueryRs<PdfTextDialog> {
    private final PdfTextDialog dialog;

    public TextDialogQueryRs(final PdfTextDialog dialog, final boolean absolute) {
        super(absolute);
        this.dialog = dialog;
    }

    @Override
    public PdfTextDialog getResult() {
        return dialog;
    }
}

/*
 * Query result carrying one PdfTextRect character; hasResult is false when that character is null.
 */
package com.evtania.app.pdf.viewer.page.text;

public class TextCharQueryRs extends TextQueryRs<PdfTextRect> {
    private final PdfTextRect textRect;

    public TextCharQueryRs(final PdfTextRect textRect, final boolean absolute) {
        super(absolute);
        this.textRect = textRect;
    }

    @Override
    public PdfTextRect getResult() {
        return textRect;
    }
}

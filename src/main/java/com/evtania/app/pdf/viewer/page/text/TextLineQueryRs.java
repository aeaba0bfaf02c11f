/*
 * Query result carrying one PdfInlineText line; a null line makes hasResult false.
 */
package com.evtania.app.pdf.viewer.page.text;

public class TextLineQueryRs extends TextQueryRs<PdfInlineText> {
  private final PdfInlineText textLine;

  public TextLineQueryRs(final PdfInlineText textLine, final boolean absolute) {
    super(absolute);
    this.textLine = textLine;
  }

  @Override
  public PdfInlineText getResult() {
    return textLine;
  }
}

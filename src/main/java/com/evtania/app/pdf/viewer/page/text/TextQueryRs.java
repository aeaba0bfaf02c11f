/*
 * Base class for query results: subclasses supply getResult, and hasResult only tests it for null.
 */
package com.evtania.app.pdf.viewer.page.text;

public abstract class TextQueryRs<T> {
  /**
   * In findTextDialogBy, false marks a side match rather than a containing hit.
   */
  private boolean absolute;

  public TextQueryRs(final boolean absolute) {
    this.absolute = absolute;
  }

  public boolean hasResult() {
    return getResult() != null;
  }

  public boolean isAbsolute() {
    return absolute;
  }

  public abstract T getResult();
}

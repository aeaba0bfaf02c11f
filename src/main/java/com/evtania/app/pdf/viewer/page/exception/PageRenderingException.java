package com.evtania.app.pdf.viewer.page.exception;

/**
 * A page of the document could not be opened or rendered.
 */
public class PageRenderingException extends Exception {

    private final int page;

    public PageRenderingException(int page, Throwable cause) {
        super(cause);
        this.page = page;
    }

    public int getPage() {
        return page;
    }
}

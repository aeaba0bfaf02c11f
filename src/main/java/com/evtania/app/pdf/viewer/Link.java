package com.evtania.app.pdf.viewer;

/**
 * A link area of a page (the reader keeps them per page and clears them with the page context).
 */
public class Link {
}

/*
 * Holds a document's pages, with lookup by index and append, plus its permission, common data,
 * largest id, attachments, bookmarks and outlines; getPageCount supplies the converter's segment
 * total.
 */
package com.evtania.app.ofd.api;

public interface OfdDocument {
    OfdPage[] getPages();

    void addPage(OfdPage page);

    OfdPage getPage(int index);

    int getPageCount();

    int getPageIndex(int index);

    OfdFilePermission getPermission();

    OfdCommonData getCommonData();

    int getMaxId();

    OfdResource[] getAttachments();

    OfdBookmark[] getBookmarks();

    OfdOutlines[] getOutlines();
}

/*
 * Keeps a document's pages in insertion order together with its common data. Pages live in an
 * array that addPage grows by copying, and every lookup is a linear scan by page id. Attachments,
 * bookmarks and outlines are always empty arrays and the permission is always null.
 */
package com.evtania.app.ofd.impl;

import com.evtania.app.ofd.api.OfdBookmark;
import com.evtania.app.ofd.api.OfdCommonData;
import com.evtania.app.ofd.api.OfdDocument;
import com.evtania.app.ofd.api.OfdFilePermission;
import com.evtania.app.ofd.api.OfdOutlines;
import com.evtania.app.ofd.api.OfdPage;
import com.evtania.app.ofd.api.OfdResource;

public class OfdDocumentImpl implements OfdDocument {

    private OfdPage[] pages;

    private OfdCommonData commonData;

    OfdDocumentImpl() {

    }

    @Override
    public void addPage(OfdPage page) {

        if (page == null) {
            return;
        }

        if (pages == null) {
            pages = new OfdPage[]{ page };
            return;
        }

        OfdPage[] tmp = new OfdPage[pages.length + 1];
        System.arraycopy(pages, 0, tmp, 0, pages.length);
        tmp[pages.length] = page;
        pages = tmp;
    }

    /**
     * Returns the index of the page with this id; -101 when no page has been added and -100 when
     * none matches.
     */
    @Override
    public int getPageIndex(int pageId) {
        if (pages == null) {
            return -101;
        }

        for (OfdPage page : pages) {
            if (page.getId() == pageId) {
                return page.getIndex();
            }
        }

        return -100;
    }

    /**
     * Matches pageNumber against page ids, not positions; null when nothing matches.
     */
    @Override
    public OfdPage getPage(int pageNumber) {
        if (pages == null) {
            return null;
        }

        for (OfdPage page: pages) {
            if (page.getId() == pageNumber) {
                return page;
            }
        }

        return null;
    }

    /**
     * null, not empty, until the first page is added.
     */
    @Override
    public OfdPage[] getPages() {
        return pages;
    }

    @Override
    public OfdCommonData getCommonData() {
        return commonData;
    }

    /**
     * getMaxId 实际是页面的总数
     * @return 返回总页数
     */
    @Override
    public int getMaxId() {
        return pages == null ? 0 : pages.length;
    }

    @Override
    public int getPageCount() {
        return pages == null ? 0 : pages.length;
    }

    void setCommonData(OfdCommonData commonData) {
        this.commonData = commonData;
    }


    @Override
    public OfdFilePermission getPermission() {
        return null;
    }

    @Override
    public OfdResource[] getAttachments() {
        return new OfdResource[0];
    }

    @Override
    public OfdBookmark[] getBookmarks() {
        return new OfdBookmark[0];
    }

    @Override
    public OfdOutlines[] getOutlines() {
        return new OfdOutlines[0];
    }
}

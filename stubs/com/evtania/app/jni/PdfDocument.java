// Stand-in for the SDK's native PDF page renderer (not rebuilt): a document handle and its outline entries.
package com.evtania.app.jni;

import java.util.ArrayList;
import java.util.List;

public class PdfDocument {

    int pageCount;
    float pageWidth = 595f;
    float pageHeight = 842f;
    final List<Bookmark> bookmarks = new ArrayList<>();

    /** An outline entry: its title, the page it points at, its depth and its children. */
    public static class Bookmark {
        private final List<Bookmark> children = new ArrayList<>();
        String title;
        long pageIdx;
        int level;

        public String getTitle() {
            return title;
        }

        public long getPageIndex() {
            return pageIdx;
        }

        public int getLevel() {
            return level;
        }

        public List<Bookmark> getChildren() {
            return children;
        }

        public boolean hasChildren() {
            return !children.isEmpty();
        }
    }
}

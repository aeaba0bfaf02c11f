// Stand-in for the SDK's native PDF page renderer (not rebuilt): a document handle: its page sizes, each page's characters and its outline entries.
package com.evtania.app.jni;

import android.graphics.RectF;

import com.evtania.app.jni.compat.SizeF;

import java.util.ArrayList;
import java.util.List;

public class PdfDocument {

    final List<SizeF> pageSizes = new ArrayList<>();
    final List<List<Char>> pageChars = new ArrayList<>();
    final List<Bookmark> bookmarks = new ArrayList<>();

    /** A character of a page and its bounds in PDF points. */
    static class Char {
        final String text;
        final RectF bounds;

        Char(String text, RectF bounds) {
            this.text = text;
            this.bounds = bounds;
        }
    }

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

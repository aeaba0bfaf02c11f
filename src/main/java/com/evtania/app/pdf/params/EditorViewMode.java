/*
 * Lists the editor modes and maps them to and from names and mode groups. fromName parses any
 * name, getSearchMode parses only the three search names, and the boolean helpers tell which group
 * a mode belongs to. Every helper treats null as belonging to no group.
 */
package com.evtania.app.pdf.params;

import androidx.annotation.Keep;

@Keep
public enum EditorViewMode {
    /**
     * 用户签名
     */
    COLLECT_USER_SIGNATURE,
    /**
     * 用户文字批注
     */
    COLLECT_USER_TEXT_MARKUP,
    /**
     * 文档搜索「首次」
     */
    FULLTEXT_SEARCH_INITIAL,
    /**
     * 文档搜索「下一页」
     */
    FULLTEXT_SEARCH_NEXT,
    /**
     * 文档搜索「上一页」
     */
    FULLTEXT_SEARCH_PREVIOUS,
    /**
     * 阅读
     */
    READ,
    /**
     * 不可编辑
     */
    READ_ONLY;

    /**
     * True only for COLLECT_USER_SIGNATURE; COLLECT_USER_TEXT_MARKUP is reported by
     * textSelectionMode instead.
     */
    public static boolean annotationMode(EditorViewMode mode) {
        return null != mode
                && COLLECT_USER_SIGNATURE == mode;
    }

    /**
     * Needs an exact, case-sensitive constant name; null or any unknown name, such as "read",
     * falls back to READ_ONLY, the non-editable mode.
     */
    public static EditorViewMode fromName(String mode) {
        if (null == mode) {
            return EditorViewMode.READ_ONLY;
        }
        if (mode.equals("COLLECT_USER_SIGNATURE")) {
            return EditorViewMode.COLLECT_USER_SIGNATURE;
        } else if (mode.equals("COLLECT_USER_TEXT_MARKUP")) {
            return EditorViewMode.COLLECT_USER_TEXT_MARKUP;
        } else if (mode.equals("FULLTEXT_SEARCH_INITIAL")) {
            return EditorViewMode.FULLTEXT_SEARCH_INITIAL;
        } else if (mode.equals("FULLTEXT_SEARCH_NEXT")) {
            return EditorViewMode.FULLTEXT_SEARCH_NEXT;
        } else if (mode.equals("FULLTEXT_SEARCH_PREVIOUS")) {
            return EditorViewMode.FULLTEXT_SEARCH_PREVIOUS;
        } else if (mode.equals("READ")) {
            return EditorViewMode.READ;
        } else {
            return EditorViewMode.READ_ONLY;
        }
    }

    /**
     * Unlike fromName, gives null rather than a default for null or for any name that is not a
     * search mode, so callers can tell that no search was requested.
     */
    public static EditorViewMode getSearchMode(String mode) {
        if (null != mode) {
            if ("FULLTEXT_SEARCH_INITIAL".equals(mode)) {
                return EditorViewMode.FULLTEXT_SEARCH_INITIAL;
            }
            if ("FULLTEXT_SEARCH_NEXT".equals(mode)) {
                return EditorViewMode.FULLTEXT_SEARCH_NEXT;
            }
            if ("FULLTEXT_SEARCH_PREVIOUS".equals(mode)) {
                return EditorViewMode.FULLTEXT_SEARCH_PREVIOUS;
            }
        }
        return null;
    }

    /**
     * Both READ and READ_ONLY count as reading.
     */
    public static boolean readMode(EditorViewMode mode) {
        return null != mode
                && (EditorViewMode.READ == mode || EditorViewMode.READ_ONLY == mode);
    }

    public static boolean searchMode(EditorViewMode mode) {
        return null != mode
                && (EditorViewMode.FULLTEXT_SEARCH_INITIAL == mode
                || EditorViewMode.FULLTEXT_SEARCH_NEXT == mode
                || EditorViewMode.FULLTEXT_SEARCH_PREVIOUS == mode);
    }

    public static boolean textSelectionMode(EditorViewMode mode) {
        return null != mode && EditorViewMode.COLLECT_USER_TEXT_MARKUP == mode;
    }
}

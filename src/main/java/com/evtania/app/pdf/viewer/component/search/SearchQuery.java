/*
 * Holds one page's search state: the page index, the query text and a match list that getMatches
 * returns directly, so callers fill or clear it in place and hasMatches reflects that same list.
 */
package com.evtania.app.pdf.viewer.component.search;

import java.util.ArrayList;
import java.util.List;

/**
 * The text searched for on one page and the matches found there.
 */
public class SearchQuery {

    private int page;
    private String query;
    private final List<SearchMatch> matches = new ArrayList<>();

    public int getPageIndex() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public List<SearchMatch> getMatches() {
        return matches;
    }

    public boolean hasMatches() {
        return !matches.isEmpty();
    }
}

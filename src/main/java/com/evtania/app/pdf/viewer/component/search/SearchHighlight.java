/*
 * Pairs a search query with one of its matches, so that a jump target carries both; both values
 * are set once in the constructor and are only read afterwards.
 */
package com.evtania.app.pdf.viewer.component.search;

/**
 * 搜索匹配结果，是用来跳转后在高亮视图中显示的匹配元数据.
 */
public class SearchHighlight {

  private final SearchQuery query;

  private final SearchMatch match;

  public SearchHighlight(SearchQuery searchQuery, SearchMatch searchMatch) {
    this.query = searchQuery;
    this.match = searchMatch;
  }

  public SearchMatch getMatch() {
    return match;
  }

  public SearchQuery getQuery() {
    return query;
  }
}

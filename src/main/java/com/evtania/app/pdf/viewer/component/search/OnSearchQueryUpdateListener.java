package com.evtania.app.pdf.viewer.component.search;

import java.util.Map;

/**
 * 通知下级Activity更新搜索结果列表和聚焦当前条目以及加载PDF页面并高亮当前条目.
 */
public interface OnSearchQueryUpdateListener {

    /**
     * 当搜索状态被重置
     */
    void onSearchReset();

    /**
     * 当待跳转的搜索高亮变更的时候
     *
     * @param toSearchHighlight 待跳转的搜索高亮
     */
    void onHighlightSelected(SearchHighlight toSearchHighlight);

    /**
     * 搜索查询结果更新
     *
     * @param searchQueries 查询结果集合
     */
    void onSearchQueriesUpdated(Map<Integer, SearchQuery> searchQueries);
}

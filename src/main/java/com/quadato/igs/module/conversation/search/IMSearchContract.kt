/*
 * Declares the view callbacks and presenter operations behind IM search. A presenter is built
 * around its view and offers paged user, group and recent-search loads plus an all-in-one search.
 * Results come back through the matching View callbacks, and the paged ones also carry the page
 * number.
 */
package com.quadato.igs.module.conversation.search

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.base.http.ApiPage

import com.quadato.igs.module.group.data.GroupSearchResult
import com.quadato.igs.module.group.data.IMSearchAllResult
import com.quadato.igs.module.group.data.SimpleUserInfo
import com.uber.autodispose.ScopeProvider

/**
 * IM 搜索 MVP 契约
 */
class IMSearchContract {

    interface View : BaseView {
        /**
         * 全部结果回调
         */
        fun onAllSearchResult(result: IMSearchAllResult)

        /**
         * 群组分页结果回调
         */
        fun onGroupSearchPage(page: ApiPage<GroupSearchResult>, pageNo: Int)

        /**
         * 用户分页结果回调
         */
        fun onUserSearchPage(page: ApiPage<SimpleUserInfo>, pageNo: Int)

        /**
         * 最近搜索加载完成
         */
        fun onRecentSearchReady(list: List<SimpleUserInfo>, append: Boolean = false)

        /**
         * 用户分页结果回调
         */
        fun onUserSearchRefresh(page: ApiPage<SimpleUserInfo>, pageNo: Int)
    }

    /**
     * The view is handed to BasePresenter at construction, so a presenter cannot exist without
     * one.
     */
    abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {
        abstract fun searchUsers(page: Int, keyword: String, scopeProvider: ScopeProvider)
        abstract fun searchGroups(page: Int, keyword: String, scopeProvider: ScopeProvider)
        abstract fun loadRecentSearches(page: Int, scopeProvider: ScopeProvider)
        /**
         * Unlike the paged loads, searchAll takes no page and no ScopeProvider.
         */
        abstract fun searchAll(keyword: String)
    }

}

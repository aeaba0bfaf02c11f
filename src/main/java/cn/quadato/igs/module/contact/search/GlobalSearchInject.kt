/*
 * Defines the presenter and view contracts for the search pages. Each abstract presenter is
 * generic over its own view interface, so a concrete presenter is typed to the view it drives.
 * Presenters start searches and, apart from AllPresenter, can cancel the one in flight. Views
 * receive results, most of them as an ApiPage together with an Int that echoes the request.
 */
package cn.quadato.igs.module.contact.search

import cn.quadato.igs.auth.data.Department
import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.contact.data.GlobalRequest
import cn.quadato.igs.module.contact.search.hloder.AllInfoMode
import cn.quadato.igs.module.contact.search.hloder.AreaMode
import cn.quadato.igs.module.contact.search.hloder.DepartmentResultInfo
import cn.quadato.igs.module.contact.search.hloder.GroupSearchResult
import cn.quadato.igs.module.contact.search.hloder.OrgMode
import cn.quadato.igs.module.contact.search.hloder.SearchResultInfo
import cn.quadato.igs.module.contact.search.hloder.TalkMode
import cn.quadato.igs.module.contact.search.hloder.TopicMode
import cn.quadato.igs.module.contact.search.hloder.WorkCircleMode

class GlobalSearchInject {

    /**
     * Covers the combined page: history, topics, initial data and a search across all kinds.
     * findDepartment returns a Department at once instead of through the view.
     */
    abstract class AllPresenter<T : AllView>(view: T) : BasePresenter<T>(view) {
        abstract fun loadHistory()
        abstract fun loadTopics()
        abstract fun loadInitialData()
        abstract fun searchAll(request: GlobalRequest)
        abstract fun findDepartment(area: String): Department
    }

    interface AllView : BaseView {
        fun showHistory(history: List<String>)
        fun showTopics(topics: List<TopicMode>)
        fun showAll(data: List<AllInfoMode>)
    }

    abstract class ContactPresenter<T : ContactView>(view: T) : BasePresenter<T>(view) {
        abstract fun searchContacts(request: GlobalRequest)
        abstract fun cancelRequest()
    }

    interface ContactView : BaseView {
        /**
         * The Int is handed back with the page; ImGroupPresenter passes the page number it was
         * asked to load.
         */
        fun showContacts(page: ApiPage<SearchResultInfo>, request: Int)
    }


    abstract class DepartmentPresenter<T : DepartmentView>(view: T) : BasePresenter<T>(view) {
        abstract fun searchDepartments(request: GlobalRequest)
        abstract fun findDepartment(area: String): Department
        abstract fun cancelRequest()
    }

    interface DepartmentView : BaseView {
        fun showDepartments(page: ApiPage<DepartmentResultInfo>, request: Int)
    }
    /**
     * Unlike the others, this search takes a page number and a key instead of a GlobalRequest.
     */
    abstract class ImGroupPresenter<T : ImGroupView>(view: T) : BasePresenter<T>(view) {
        abstract fun searchGroups(request: Int, key: String)
        abstract fun cancelRequest()
    }

    interface ImGroupView : BaseView {
        fun showGroups(page: ApiPage<GroupSearchResult>, request: Int)
    }

    abstract class TalkPresenter<T : TalkView>(view: T) : BasePresenter<T>(view) {
        abstract fun searchTalks(request: GlobalRequest)
        abstract fun cancelRequest()
    }

    interface TalkView : BaseView {
        fun showTalks(page: ApiPage<TalkMode>, request: Int)
    }

    abstract class WorkPresenter<T : WorkView>(view: T) : BasePresenter<T>(view) {
        abstract fun searchWork(request: GlobalRequest)
        abstract fun cancelRequest()
    }

    /**
     * Work results come as four kinds, each delivered through its own method with its own page.
     */
    interface WorkView : BaseView {
        fun showAreas(page: ApiPage<AreaMode>, request: Int)
        fun showOrgs(page: ApiPage<OrgMode>, request: Int)
        fun showWorkCircles(page: ApiPage<WorkCircleMode>, request: Int)
        fun showWorkTopics(page: ApiPage<TopicMode>, request: Int)
    }
}

/*
 * Runs the IM search screen's queries and passes each result to the view. A combined search first
 * fetches three matching organisation users, maps their record ids to IM ids, then fetches three
 * matching groups and sends both together as one result. Paged contact and group searches, and the
 * recent-contacts list, go through the same id-mapping step and reach the view through different
 * callbacks. On page 1, recents saved on the device are shown before the first contact page is
 * requested. Three disposables hold the latest request of each kind, so a new search cancels the
 * one still running.
 */
package com.quadato.igs.module.conversation.search

import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.contact.ContactRepo
import cn.quadato.igs.module.contact.data.Ids
import cn.quadato.igs.module.contact.data.IdsFromUser
import cn.quadato.igs.module.contact.data.SearchProperty
import cn.quadato.igs.module.contact.data.UserInformation
import cn.quadato.igs.sa.SaOnEvent
import com.google.gson.Gson
import com.quadato.igs.module.IgsIMRepo
import com.quadato.igs.module.group.data.IMSearchAllResult
import com.quadato.igs.module.group.data.SimpleUserInfo
import com.quadato.igs.module.group.data.toSimpleUserInfo
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.autoDispose
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class IMSearchPresenter @Inject constructor(
    view: IMSearchContract.View,
    private val me: UserMe,
    private val gson: Gson,
    private val contactRepo: ContactRepo,
    private val igsimRepo: IgsIMRepo
) : IMSearchContract.Presenter<IMSearchContract.View>(view) {
    /**
     * Holds the latest paged contact search, so searchUsers can cancel it before starting a new
     * one.
     */
    private var userSearchDisposable: Disposable? = null
    private var groupSearchDisposable: Disposable? = null
    private var keySearchDisposable: Disposable? = null

    /**
     * 搜索全网(搜索所有的单聊和群聊)
     */
    fun searchPeopleByKey(key: String, scopeProvider: ScopeProvider) {
        // Cancelling here stops a previous combined search at whatever stage it had reached.
        keySearchDisposable?.dispose()
        keySearchDisposable = contactRepo.pageOrgUsers(
            SearchProperty(realName = key, status = 1), page = 1, size = 3
        ).withFlowableLoading(view).autoDispose(scopeProvider).subscribe({
            // With filterGroup false, the user page is not sent to the view; it goes on to the
            // group search and ends in onAllSearchResult.
            searchUserPage(it, 1, key, scopeProvider, false, false)
        }, {
            errorHandler(it)
        })
    }

    fun loadSearchPage(pageNo: Int, scopeProvider: ScopeProvider) {
        // Page 1 shows locally saved recents first, and loadLocalRecentSearches then requests
        // contact page 1 itself; later pages fetch contacts directly.
        if (pageNo == 1) {
            loadLocalRecentSearches(scopeProvider)
        } else {
            loadRecentSearches(pageNo, scopeProvider)
        }
    }

    /**
     * Writes the in-memory recents to storage on the io thread. If the write returns true, it
     * shows that same list on the main thread with append set to true.
     */
    fun loadRecentSearchList(scopeProvider: ScopeProvider) {
        Flowable.generate<Boolean> {
            try {
                it.onNext(RecentSearchHelper.saveRecentUsers(me.id))
                it.onComplete()
            } catch (e: Throwable) {
                it.onError(e)
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(scopeProvider).subscribe({
                Timber.d("local recents has update $it")
                if (it == true) view?.onRecentSearchReady(
                    list = RecentSearchHelper.recentUsers,
                    append = true
                )
            }, {
                it.printStackTrace()
            })
    }

    /**
     * Searches contacts by name, page by page; the pending request is kept in
     * userSearchDisposable.
     */
    override fun searchUsers(pageNo: Int, key: String, scopeProvider: ScopeProvider) {
        userSearchDisposable?.dispose()
        userSearchDisposable = contactRepo.pageOrgUsers(
            SearchProperty(realName = key, status = 1), page = pageNo
        ).withFlowableLoading(view).autoDispose(scopeProvider).subscribe({
            searchUserPage(it, pageNo, key, scopeProvider, true, false)
        }, {
            errorHandler(it)
        })
    }

    override fun searchGroups(pageNo: Int, key: String, scopeProvider: ScopeProvider) {
        // The group request is stored in groupSearchDisposable, so this dispose cancels the
        // previous group search.
        groupSearchDisposable?.dispose()
        groupSearchDisposable = igsimRepo.groupKeySearch(pageNo, key).withFlowableLoading(view)
            .map { page ->
                val list = page.list.map { it.apply { keyWord = key } }
                ApiPage(list, page.total, page.size, page.current)
            }.autoDispose(scopeProvider).subscribe({
                view?.onGroupSearchPage(it, pageNo)
            }, {
                errorHandler(it)
            })
    }

    /**
     * Pages through contacts with an empty key, and sends the results to onUserSearchRefresh
     * rather than onUserSearchPage.
     */
    override fun loadRecentSearches(pageNo: Int, scopeProvider: ScopeProvider) {
        contactRepo.pageContacts(pageNo).withFlowableLoading(view)
            .autoDispose(scopeProvider).subscribe({
                searchUserPage(it, pageNo, "", scopeProvider, true, true)
            }, {
                errorHandler(it)
            })
    }

    /**
     * Builds an SaOnEvent named gtzw_SearchPeople with the search text and fixed scope and channel
     * values, and calls track2 on it; it does not search.
     */
    override fun searchAll(searchInfo: String) {
        SaOnEvent("gtzw_SearchPeople", mapOf(
            "search_scope" to "全局all",
            "search_info" to searchInfo,
            "search_channels" to "im"
        )).track2()
    }

    /**
     * Both flags pick where the page goes: filterGroup false leads to searchGroupsByKey, true with
     * isRecent true to onUserSearchRefresh, and true with isRecent false to onUserSearchPage.
     */
    private fun searchUserPage(
        page: ApiPage<UserInformation>,
        pageNo: Int,
        key: String,
        scopeProvider: ScopeProvider,
        filterGroup: Boolean,
        isRecent: Boolean
    ) {
        // Entries with an empty recordId are left out of the mapping request; for example, three
        // users with one blank recordId send two ids.
        val ids = page.list.filter {
            it.recordId.isNotEmpty()
        }.map {
            it.recordId
        }
        // When no ids remain, the mapping call is skipped, so every entry keeps its own imId and
        // gets imCommunication 0.
        if (ids.isEmpty()) {
            val simplePage = page.toSimpleUserPage(key, emptyList())
            if (filterGroup) {
                if (isRecent) {
                    view?.onUserSearchRefresh(simplePage, pageNo)
                } else {
                    view?.onUserSearchPage(simplePage, pageNo)
                }
            } else searchGroupsByKey(simplePage, key, scopeProvider)
            return
        }
        val idsDisposable = contactRepo.mapUserIdsToImIds(Ids(userIds = ids)).map {
            page.toSimpleUserPage(key, it)
        }.autoDispose(scopeProvider).subscribe({
            if (filterGroup) {
                if (isRecent) {
                    view?.onUserSearchRefresh(it, pageNo)
                } else {
                    view?.onUserSearchPage(it, pageNo)
                }
            } else searchGroupsByKey(it, key, scopeProvider)
        }, {
            errorHandler(it)
        })
        // Only the combined search stores this mapping request, so cancelling keySearchDisposable
        // can stop it mid-way.
        if (!filterGroup) keySearchDisposable = idsDisposable
    }

    /**
     * Keeps the page's total, size and current values, and changes only the entries.
     */
    private fun ApiPage<UserInformation>.toSimpleUserPage(
        key: String,
        userList: List<IdsFromUser>
    ): ApiPage<SimpleUserInfo> {
        val newList = list.map {
            it.toSimpleUserInfo().apply {
                keyWord = key
                // Matches by comparing the mapping's userId with the converted entry's id. A user
                // with no match keeps its existing imId and gets imCommunication 0.
                val matchedUser = userList.find { it.userId == this.id }
                imId = matchedUser?.rongImId ?: this.imId
                imCommunication = matchedUser?.imCommunication ?: 0
            }
        }
        return ApiPage(newList, total, size, current)
    }

    /**
     * A read failure is replaced by an empty list, so the view still gets onRecentSearchReady and
     * contact page 1 is still requested.
     */
    private fun loadLocalRecentSearches(scopeProvider: ScopeProvider) {
        Flowable.generate<List<SimpleUserInfo>> {
            try {
                it.onNext(RecentSearchHelper.loadRecentUsers(me.id, gson))
                it.onComplete()
            } catch (e: Throwable) {
                it.onError(e)
            }
        }
            .onErrorReturn { emptyList() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(scopeProvider).subscribe({
                view?.onRecentSearchReady(it)
                loadRecentSearches(1, scopeProvider)
            }, {
                errorHandler(it)
            })
    }

    /**
     * Unlike the other requests, this one has no withFlowableLoading. Counts come from each page's
     * total, not from the three entries shown.
     */
    private fun searchGroupsByKey(
        page: ApiPage<SimpleUserInfo>,
        key: String,
        scopeProvider: ScopeProvider
    ) {
        keySearchDisposable = igsimRepo.groupKeySearch(1, key, size = 3).map { groupPage ->
            val list = groupPage.list.map { it.apply { keyWord = key } }
            val groupResult = ApiPage(list, groupPage.total, groupPage.size, groupPage.current)
            IMSearchAllResult(
                contacts = page.list,
                groups = groupResult.list,
                contactCount = page.total,
                groupCount = groupResult.total
            )
        }.autoDispose(scopeProvider).subscribe({
            view?.onAllSearchResult(it)
        }, {
            errorHandler(it)
        })
    }
}

/*
 * Runs the combined search across all result types and manages search history and hot topics for a
 * view. searchAll cancels any earlier search, then zips the index search with the first page of
 * group results. mergeResults turns the pair into one ordered list, which goes to the view, and an
 * analytics event is recorded on success or failure. loadTopics shows saved history at once and
 * then fetches hot topics. The current search is held in subscription so that a new search or
 * loadHistory can dispose it, and every stream is also tied to the view's scope provider.
 */
package cn.quadato.igs.module.contact.search

import cn.quadato.igs.auth.data.Department
import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.base.http.ApiException
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.contact.ContactRepo
import cn.quadato.igs.module.contact.data.GlobalRequest
import cn.quadato.igs.module.contact.data.SearchAllMode
import cn.quadato.igs.module.contact.search.hloder.AllInfoMode
import cn.quadato.igs.module.contact.search.hloder.GroupSearchResult
import cn.quadato.igs.sa.SaOnEvent
import com.uber.autodispose.autoDispose
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class  AllPresenter @Inject constructor(view: GlobalSearchInject.AllView, private val contactRepo: ContactRepo) :
    GlobalSearchInject.AllPresenter<GlobalSearchInject.AllView>(view) {

    private var subscription: Disposable? = null
    override fun loadInitialData() {
        //清理历史搜索记录
        contactRepo.saveSearchHistory(emptyList())
    }

    /**
     * Synchronous lookup delegated to the repository; no stream or loading state is involved.
     */
    override fun findDepartment(id: String): Department {
        return contactRepo.queryDepartment(id)
    }

    override fun loadHistory() {
        // Disposes the pending combined search, if there is one, so its result can no longer reach
        // the view.
        subscription?.dispose()

    }


    override fun loadTopics() {
        // History is read and shown before the network call, so it appears even if the topics
        // request fails.
        val history = contactRepo.getSearchHistory()
        view?.showHistory(history)
        // Asks for five hot topics; the view!! on the next call throws if the presenter no longer
        // holds a view.
        val flowable = contactRepo.getHotTopics(5).withFlowableLoading(view)
        flowable
            .autoDispose(view!!.scopeProvider)
            .subscribe(
                { view?.showTopics(it) },
                { error ->
                    if (error is ApiException) {
                        view?.showError(error.message)
                    } else {
                        errorHandler(error)
                    }
                }
            )
    }

    override fun searchAll(request: GlobalRequest) {
        loadHistory()
        val param = request.params?.param ?: ""

        // zip emits only once both requests have emitted, pairing their first items; an error in
        // either request fails the whole search.
        val zip = Flowable.zip(
            contactRepo.searchAll(request),
            contactRepo.searchGroup(1, param),
            { indexResults: List<SearchAllMode>, groupPage: ApiPage<GroupSearchResult> ->

                return@zip mergeResults(param, indexResults, groupPage)
            })
        subscription = zip
            .withFlowableLoading(view)
            .autoDispose(view!!.scopeProvider)
            .subscribe(
                onSearchSuccess(request, this),
                onSearchFailed(request, this)
            )


    }








    companion object {

        /**
         * Built in the companion and given the presenter explicitly, so the callback reaches the
         * view through ofThis.
         */
        private fun onSearchSuccess(request: GlobalRequest, ofThis: AllPresenter): (List<AllInfoMode>) -> Unit {
            return { list ->
                val param = request.params?.param ?: ""
                SaOnEvent("gtzw_allsearch_result_click", mapOf("result_item" to "全部", "result_key" to param)).track2()
                ofThis.view?.showAll(list)
            }
        }

        private fun onSearchFailed(request: GlobalRequest, ofThis: AllPresenter): (error: Throwable) -> Unit {
            return { error ->
                val param = request.params?.param ?: ""
                SaOnEvent("gtzw_allsearch_ResultFailed", mapOf("result_item" to "全部", "result_key" to param)).track2()
                if (error is ApiException) {
                    ofThis.view?.showError(error.message)
                } else {
                    ofThis.errorHandler(error)

                }
            }
        }

        private fun mergeResults(
            param: String,
            indexResults: List<SearchAllMode>,
            groupPage: ApiPage<GroupSearchResult>
        ): ArrayList<AllInfoMode> {

            val data = ArrayList<AllInfoMode>()
            // Each index entry becomes one AllInfoMode in the order received; entries whose index
            // matches no branch, and group_index entries, are still added with data left unset.
            indexResults.forEach { mode ->
                val model = AllInfoMode(mode.index, mode.total)
                when (mode.index) {
                    "user_index" -> {

                        model.data = mode.data.mapTo(ArrayList()) { it.toSearchResultInfo(param) }

                    }
                    "group_index" -> {

                    }

                    "tag_index" ->{
                        model.data = mode.data.mapTo(ArrayList()) { it.toTopicMode(param) }
                    }
                    "article_index" ->{

                        model.data = mode.data.mapTo(ArrayList()) { it.toTalkMode(param) }

                    }

                    "dept_index" ->{

                        model.data = mode.data.mapTo(ArrayList()) { it.toDepartmentResultInfo(param) }

                    }

                    "workcircle_index" ->
                    {
                        model.data = mode.data.mapTo(ArrayList()) { it.toWorkCircleMode(param) }
                    }


                    "workcircle_org_index" ->{

                        model.data = mode.data.mapTo(ArrayList()) { it.toOrgMode(param) }
                    }

                    "workcircle_area_index" ->{

                        model.data = mode.data.mapTo(ArrayList()) { it.toAreaMode(param) }
                    }
                }
                data.add(model)

            }
            // Groups come from the separate user page request, not from indexResults, so an empty
            // page adds no "group_index" entry here.
            if (groupPage.list.isNotEmpty()) {
                // at most three groups are shown in the combined result
                val list = if (groupPage.list.size > 3) groupPage.list.subList(0, 3) else groupPage.list
                list.forEach {
                    it.keyWord = param
                }
                val mode = AllInfoMode("group_index", groupPage.total, list)
                // Example: indexes user_index and tag_index plus a page of five groups give
                // user_index, then group_index with the first three groups, then tag_index.
                // Without user_index, indexOfFirst returns -1 and the groups go first.
                var position = data.indexOfFirst {
                    it.index == "user_index"
                }
                data.add(position + 1, mode)
            }
            return data
        }


    }


}

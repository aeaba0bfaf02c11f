/*
 * Runs one work-area global search at a time. searchWork cancels any running request, then starts
 * one of four repository queries, chosen by the request's index string. Each query shows loading
 * through withFlowableLoading, is bound to the view's scope with AutoDispose, and stores its
 * subscription in disposable so the next search or cancelRequest can stop it. On success, the
 * matching handler puts the search keyword on every returned item, tracks an analytics event and
 * passes the page and its page number to the view. On failure, it tracks a failure event, sends an
 * ApiException message to showError and gives any other error to errorHandler.
 */
package cn.quadato.igs.module.contact.search

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.base.http.ApiException
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.contact.ContactRepo
import cn.quadato.igs.module.contact.data.GlobalRequest
import cn.quadato.igs.module.contact.search.hloder.AreaMode
import cn.quadato.igs.module.contact.search.hloder.OrgMode
import cn.quadato.igs.module.contact.search.hloder.TopicMode
import cn.quadato.igs.module.contact.search.hloder.WorkCircleMode
import cn.quadato.igs.sa.SaOnEvent
import com.uber.autodispose.AutoDispose
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class WorkPresenter @Inject constructor(  view: GlobalSearchInject.WorkView,
                                         private val contactRepo: ContactRepo) :
    GlobalSearchInject.WorkPresenter<GlobalSearchInject.WorkView>(view) {
    /**
     * Holds the subscription of the latest search only. Each load method overwrites it, so
     * cancelRequest reaches only the most recent request.
     */
    private var disposable: Disposable? = null

    /**
     * Disposing stops the pending search from delivering results. While no search has started the
     * field is null, and the call does nothing.
     */
    override fun cancelRequest() {
        disposable?.let {
            it.dispose()
        }
    }

    override fun searchWork(params: GlobalRequest) {
        // Cancelling first keeps an older, slower query from reaching the view after a newer one.
        // For example, a topic search still pending when an org search starts is dropped.
        cancelRequest()
        // An index outside these four strings starts no request. The previous one is already
        // cancelled, so the view gets nothing for this call.
        when (params.index) {
            "workcircle_index" -> loadWorkCircles(params)
            "workcircle_org_index" -> loadOrgs(params)
            "workcircle_area_index" -> loadAreas(params)
            "tag_index" -> loadTopics(params)
        }
    }

    /**
     * 加载话题
     */
    private fun loadTopics(params: GlobalRequest) {
        // view!! throws if the view is gone when the search starts. The AutoDispose scope ends the
        // stream when the view's scope ends.
        disposable = contactRepo.searchTopics(params)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
            .subscribe({
                   // The presenter is passed along so the handlers reach the view through
                   // presenter.view, which may be null by the time results arrive.
                   onTopicLoaded(params,this,it)
               }) {
                   onTopicFailed(params, this, it)
               }
    }

    private fun onTopicLoaded(
        params: GlobalRequest,
        presenter: WorkPresenter,
        page: ApiPage<TopicMode>
    ) {
        // This event goes out before the items get their key, while the other handlers tag the
        // items first. The order does not change what is sent, because the key is read from params
        // here.
        SaOnEvent(
            "gtzw_allsearch_result_click",
            mapOf("result_item" to "\u8bdd\u9898", "result_key" to (params.params?.param ?: ""))
        ).track2()
        //参数
        val key = params.params?.param?:""
        // Every item gets the same keyword. A null params or param gives an empty string, so key
        // is never null.
        for (item in page.list) {
            item.key = key
        }
        // The page number falls back to 1 when params or current is null. For example, a request
        // without current is shown as page 1.
        presenter.view?.showWorkTopics(page, params.params?.current?:1)
    }

    private fun onTopicFailed(
        params: GlobalRequest,
        presenter: WorkPresenter,
        e: Throwable
    ) {
        SaOnEvent(
            "gtzw_allsearch_ResultFailed",
            mapOf("result_item" to "\u8bdd\u9898", "result_key" to (params.params?.param ?: ""))
        ).track2()
        // An ApiException message is shown to the user as is. Any other throwable goes to the
        // presenter's shared errorHandler.
        when (e) {
            is ApiException -> {
                presenter.view?.showError(e.message)
            }
            else -> {
                presenter.errorHandler(e)
            }
        }
    }

    /**
     * 加载区域
     */
    private fun loadAreas(params: GlobalRequest) {
        // Follows the same pattern as loadTopics, but with the area query and its own handlers.
        disposable = contactRepo.searchAreas(params)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
            .subscribe({
                   onAreaLoaded(params,this,it)
               }) {
                   onAreaFailed(params, this, it)
               }
    }

    private fun onAreaLoaded(
        params: GlobalRequest,
        presenter: WorkPresenter,
        page: ApiPage<AreaMode>
    ) {
        //参数
        val key = params.params?.param?:""
        for (item in page.list) {
            item.key = key
        }
        SaOnEvent(
            "gtzw_allsearch_result_click",
            mapOf("result_item" to "\u5de5\u4f5c\u5708\u533a\u57df", "result_key" to key)
        ).track2()
        // Same fallback as for topics: a null current is shown as page 1.
        presenter.view?.showAreas(page, params.params?.current?:1)
    }

    private fun onAreaFailed(
        params: GlobalRequest,
        presenter: WorkPresenter,
        e: Throwable?) {
        SaOnEvent(
            "gtzw_allsearch_ResultFailed",
            mapOf("result_item" to "\u5de5\u4f5c\u5708\u533a\u57df", "result_key" to (params.params?.param ?: ""))
        ).track2()
        // Here e is nullable. A null e does not match ApiException and falls to else, where let
        // skips errorHandler, so only the failure event is tracked.
        when (e) {
            is ApiException -> {
                presenter.view?.showError(e.message)
            }
            else -> {
                e?.let { presenter.errorHandler(it) }
            }
        }
    }

    /**
     * 加载工作圈
     */
    private fun loadWorkCircles(params: GlobalRequest) {
        // The subscription replaces the one in disposable, which searchWork has already cancelled.
        disposable = contactRepo.searchWorkCircles(params)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
            .subscribe({
                   onWorkCircleLoaded(params,this,it)
               }) {
                   onWorkCircleFailed(params, this, it)
               }
    }

    private fun onWorkCircleLoaded(
        params: GlobalRequest,
        presenter: WorkPresenter,
        page: ApiPage<WorkCircleMode>
    ) {
        //参数
        val key = params.params?.param?:""
        for (item in page.list) {
            item.key = key
        }
        SaOnEvent(
            "gtzw_allsearch_result_click",
            mapOf("result_item" to "\u5de5\u4f5c\u5708", "result_key" to key)
        ).track2()
        // Shows the tagged work-circle page, defaulting to page 1 when current is missing.
        presenter.view?.showWorkCircles(page, params.params?.current?:1)
    }

    private fun onWorkCircleFailed(
        params: GlobalRequest,
        presenter: WorkPresenter,
        e: Throwable?) {
        SaOnEvent(
            "gtzw_allsearch_ResultFailed",
            mapOf("result_item" to "\u5de5\u4f5c\u5708", "result_key" to (params.params?.param ?: ""))
        ).track2()
        when (e) {
            is ApiException -> {
                presenter.view?.showError(e.message)
            }
            else -> {
                e?.let { presenter.errorHandler(it) }
            }
        }
    }


    /**
     * 加载机构
     */
    private fun loadOrgs(params: GlobalRequest) {
        // Org search follows the same load, tag, track and show path as the other three.
        disposable = contactRepo.searchOrgs(params)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
            .subscribe({
                   onOrgLoaded(params,this,it)
               }) {
                   onOrgFailed(params, this, it)
               }
    }

    private fun onOrgLoaded(
        params: GlobalRequest,
        presenter: WorkPresenter,
        page: ApiPage<OrgMode>
    ) {
        //参数
        val key = params.params?.param?:""
        for (item in page.list) {
            item.key = key
        }
        SaOnEvent(
            "gtzw_allsearch_result_click",
            mapOf("result_item" to "\u5de5\u4f5c\u5708\u673a\u6784", "result_key" to key)
        ).track2()
        presenter.view?.showOrgs(page, params.params?.current?:1)
    }

    private fun onOrgFailed(
        params: GlobalRequest,
        presenter: WorkPresenter,
        e: Throwable?) {
        SaOnEvent(
            "gtzw_allsearch_ResultFailed",
            mapOf("result_item" to "\u5de5\u4f5c\u5708\u673a\u6784", "result_key" to (params.params?.param ?: ""))
        ).track2()
        when (e) {
            is ApiException -> {
                presenter.view?.showError(e.message)
            }
            else -> {
                // A null error reaches no handler. Only the failure event above records it.
                e?.let { presenter.errorHandler(it) }
            }
        }
    }
}

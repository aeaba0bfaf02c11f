/*
 * Loads the data of the document home screen and passes each result to the view: the to-do counts,
 * one page of to-do documents, the first page of documents handled for others, and whether the
 * dispatch entry is open. Each load first takes the view's scope provider and returns without a
 * request when the view is gone, and every subscription is bound to that scope through
 * AutoDispose. Failures go to the shared errorHandler, except in loadMenus, where a failure closes
 * the dispatch entry instead.
 */
package cn.quadato.igs.module.document

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.base.rx.SchedulersProvider
import cn.quadato.igs.core.ConfigManager
import cn.quadato.igs.sa.SaOnEvent
import com.uber.autodispose.autoDispose
import javax.inject.Inject
import unnamed.DocumentMenu
import unnamed.DocumentWrittenMenu

class DocHomePresenter @Inject constructor(
    view: DocHomeContract.View,
    private val documentRepo: DocumentRepo,
    private val configManager: ConfigManager,
    private val schedulersProvider: SchedulersProvider
) : DocHomeContract.Presenter<DocHomeContract.View>(view) {

    override fun loadUnRead() {
        val scope = view?.scopeProvider ?: return
        documentRepo.fetchUnRead()
            .autoDispose(scope)
            .subscribe({ view?.showUnRead(it) }, errorHandler)
    }

    override fun loadTodoPage(page: Int) {
        val scope = view?.scopeProvider ?: return
        documentRepo.fetchTodoList(page)
            .withFlowableLoading(view)
            .autoDispose(scope)
            .subscribe({ view?.showTodoPage(it, page) }, {
                // A failed to-do page is also reported as an analytics event naming the list page,
                // then handled like other errors.
                SaOnEvent(
                    "gtzw_document_ListFailed",
                    mapOf("gtzw_document_Listname" to "公文.首页.待办列表页")
                ).track2()
                errorHandler(it)
            })
    }

    override fun loadUndoList() {
        val scope = view?.scopeProvider ?: return
        documentRepo.fetchUndoList(1)
            .autoDispose(scope)
            .subscribe({ view?.showUndoList(it.list) }, errorHandler)
    }

    /**
     * The dispatch entry needs the written-document menu of the document module, enabled and
     * permitted; a failed menu load keeps it closed.
     */
    override fun loadMenus() {
        val scope = view?.scopeProvider ?: return
        configManager.observeModuleMenus(DocumentMenu.moduleKey)
            .observeOn(schedulersProvider.ui())
            .autoDispose(scope)
            .subscribe({ menus ->
                view?.showDispatchEntry(menus.any {
                    it.key == DocumentWrittenMenu.entryKey && it.hasPermission && it.isEnabled
                })
            }, { view?.showDispatchEntry(false) })
    }
}

/*
 * Searches chat groups page by page for the group search page. Each call cancels the previous
 * request, loads one page from contactRepo and marks every result with the key. It then rebuilds
 * the page and hands it to the view with the requested page number.
 */
package cn.quadato.igs.module.contact.search

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.contact.ContactRepo
import cn.quadato.igs.module.contact.search.GlobalSearchInject.ImGroupView
import com.uber.autodispose.AutoDispose
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class ImGroupPresenter @Inject constructor(view: ImGroupView, private val contactRepo: ContactRepo) :
    GlobalSearchInject.ImGroupPresenter<ImGroupView>(view) {
    /**
     * Holds only the latest subscription; it is null until the first search.
     */
    private var disposable: Disposable? = null

    override fun cancelRequest() {
        disposable?.dispose()
    }

    override fun searchGroups(page: Int, key: String) {
        // Cancelling first stops an earlier, slower response from reaching the view after a newer
        // query.
        cancelRequest()
        disposable = contactRepo.searchGroup(page,key)
            .withFlowableLoading(view)
            .map { pages ->
                pages.list.map { value -> value.also { info -> info.keyWord = key } }.let {
                    return@map ApiPage(it,pages.total,pages.size,pages.current)
                }
            }
            .`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
            .subscribe(
                { pages-> view?.showGroups(pages,page) },
                errorHandler
            )

    }
}

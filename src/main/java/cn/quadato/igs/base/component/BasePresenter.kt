/*
 * Presenter base that holds a nullable view, clearing it on dispose so later callbacks reach no
 * screen.
 */
package cn.quadato.igs.base.component

import cn.quadato.igs.base.component.autodispose.AutoDisposePresenter
import javax.inject.Inject

open class BasePresenter<V : BaseView> @Inject constructor(view: V?) : AutoDisposePresenter() {
    var view: V? = view
    /**
     * After dispose the view is null, so this handler then does nothing.
     */
    val errorHandler: (Throwable) -> Unit = { error: Throwable -> this.view?.showError(error.localizedMessage) }

    override fun dispose() {
        super.dispose()
        view = null
    }
}

package cn.quadato.igs.base.component.autodispose

import com.uber.autodispose.ScopeProvider
import io.reactivex.CompletableSource
import io.reactivex.subjects.CompletableSubject

/**
 * A presenter that is its own AutoDispose scope: streams bound to it end when dispose is called.
 */
open class AutoDisposePresenter : ScopeProvider {

    private val scope: CompletableSubject = CompletableSubject.create()

    override fun requestScope(): CompletableSource = scope

    open fun dispose() {
        scope.onComplete()
    }
}

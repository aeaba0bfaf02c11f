package cn.quadato.igs.base.component.autodispose

import com.uber.autodispose.ScopeProvider
import io.reactivex.CompletableSource
import io.reactivex.subjects.CompletableSubject

/**
 * Scope for a custom view: it opens at onAttach and ends at onDetach, so the streams a view starts
 * when attached to a window stop when it leaves it. Each attach opens a new scope.
 */
class AutoDisposeViewScopeProvider : ScopeProvider {

    private var scope: CompletableSubject = CompletableSubject.create()

    override fun requestScope(): CompletableSource = scope

    fun onAttach() {
        if (scope.hasComplete()) {
            scope = CompletableSubject.create()
        }
    }

    fun onDetach() {
        scope.onComplete()
    }
}

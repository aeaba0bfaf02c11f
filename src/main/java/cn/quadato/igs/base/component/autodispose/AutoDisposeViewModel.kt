package cn.quadato.igs.base.component.autodispose

import androidx.lifecycle.ViewModel
import com.uber.autodispose.ScopeProvider
import io.reactivex.CompletableSource
import io.reactivex.subjects.CompletableSubject

/**
 * A view model that is its own AutoDispose scope: streams bound to it end when it is cleared.
 */
open class AutoDisposeViewModel : ViewModel(), ScopeProvider {

    private val scope: CompletableSubject = CompletableSubject.create()

    override fun requestScope(): CompletableSource = scope

    override fun onCleared() {
        super.onCleared()
        scope.onComplete()
    }
}

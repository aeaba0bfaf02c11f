package cn.quadato.igs.common.preview.igs

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.base.rx.SchedulersProvider
import cn.quadato.igs.common.data.PreviewResult

/**
 * Converting a document to PDF on the server before it is previewed.
 */
interface PreviewContract {
    interface View : BaseView {
        fun onPreviewResult(previewResult: PreviewResult)

        /**
         * Whether the conversion spinner may still show; the download progress takes over once a
         * result has come.
         */
        fun shouldShowLoading(): Boolean
    }

    abstract class Presenter<V : View>(view: V) : BasePresenter<V>(view) {
        abstract fun loadPreview(id: String, schedulersProvider: SchedulersProvider)
    }
}

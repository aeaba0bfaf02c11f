package cn.quadato.igs.common.preview.igs

import cn.quadato.igs.base.rx.SchedulersProvider
import cn.quadato.igs.common.attachment.AttachmentRepo
import cn.quadato.igs.common.data.PreviewResult
import com.uber.autodispose.autoDispose
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PreviewPresenter @Inject constructor(
    view: PreviewContract.View,
    private val attachmentRepo: AttachmentRepo
) : PreviewContract.Presenter<PreviewContract.View>(view) {

    /**
     * Asks the converter again every two seconds until it reports a PDF, an error or the end of
     * the conversion, and hands that result to the view.
     */
    override fun loadPreview(id: String, schedulersProvider: SchedulersProvider) {
        val view = view ?: return
        view.showLoading()
        attachmentRepo.fetchPreview(id)
            .repeatWhen { done -> done.delay(POLL_SECONDS, TimeUnit.SECONDS) }
            .filter { it.isFinished() }
            .take(1)
            .observeOn(schedulersProvider.ui())
            .autoDispose(view.scopeProvider)
            .subscribe({
                this.view?.hideLoading()
                this.view?.onPreviewResult(it)
            }, {
                this.view?.hideLoading()
                errorHandler(it)
            })
    }

    private fun PreviewResult.isFinished(): Boolean =
        end || error.isNotEmpty() || (pdf.isNotEmpty() && pdf != "0")

    companion object {
        private const val POLL_SECONDS = 2L
    }
}

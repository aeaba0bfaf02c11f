/*
 * Shows one attachment passed in as a fragment argument. It downloads the file through
 * AttachmentDownloader, reports progress in downloadLayout, then renders the local copy in one of
 * three ways: an external QbSdk reader, the in-page PDF view, or an embedded TbsReaderView. The
 * choice depends on an MMKV flag and the file extension. initViews copies the argument into
 * attachment and builds downloadListener. startDownloadOrPreview, called from onViewCreated,
 * relies on both, so they must already be set. When the download completes, the local Uri goes to
 * showPreview. A title-bar menu then offers collect, forward and open-with-other-app through
 * AppControlManager.
 */
package cn.quadato.igs.common.preview.igs

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.net.toFile
import cn.quadato.igs.base.IGSProtocol
import cn.quadato.igs.base.common.FileNameUtils
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingMVPFragment
import cn.quadato.igs.base.extras.argument
import cn.quadato.igs.common.AttachmentDownloadListener
import cn.quadato.igs.common.AttachmentDownloader
import cn.quadato.igs.common.attachment.Attachment
import cn.quadato.igs.common.attachment.fileIcon
import cn.quadato.igs.common.data.PreviewResult
import cn.quadato.igs.common.file.R
import cn.quadato.igs.common.file.databinding.CommonFragmentFilePreviewBinding
import cn.quadato.igs.common.preview.AttachmentPreviewActivity
import cn.quadato.igs.ui.AppControlManager
import cn.quadato.igs.ui.ItemClickForShareControl
import cn.quadato.igs.ui.extensions.clickThrottleFirst
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setInvisible
import cn.quadato.igs.ui.extensions.setProgressCompat
import cn.quadato.igs.ui.extensions.setVisible
import cn.quadato.igs.ui.titlebar.TitleBar
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsReaderView
import dagger.android.support.AndroidSupportInjection
import java.util.Locale
import javax.inject.Inject
import jonathanfinerty.once.Once
import org.jetbrains.anko.runOnUiThread
import org.json.JSONObject
import timber.log.Timber

/**
 * Serves as the presenter's view, receiving loading and preview-result callbacks. It also gives
 * ScreenAutoTracker the page title through getScreenUrl and getTrackProperties.
 */
class FilePreviewFragment : BaseViewBindingMVPFragment<CommonFragmentFilePreviewBinding, PreviewContract.View, PreviewPresenter>(), PreviewContract.View,  ScreenAutoTracker {
    /**
     * Assigned only in onPreviewResult when a usable pdf link arrives. While it is null,
     * shouldShowLoading returns true, so showLoading may show the spinner.
     */
    private var previewResult: PreviewResult? = null

    /**
     * Nothing in this class assigns it, and every use is a safe call, so a null title bar just
     * skips the title and the share-menu setup.
     */
    var titleBar: TitleBar? = null

    /**
     * Copied from attachmentArgs in initViews. onPreviewResult changes its link and name in place
     * before downloading again.
     */
    private lateinit var attachment: Attachment

    /**
     * Captured in initViews before onPreviewResult can append ".pdf" to attachment.name. The title
     * and the share menu therefore keep the name the attachment arrived with.
     */
    lateinit var fileOriginName: String

    @Inject
    lateinit var attachmentDownloader: AttachmentDownloader

    /**
     * The same instance goes to startDownload, to the retry path's addListener and to
     * removeListener in onDestroy, so all of them must refer to this one object.
     */
    private lateinit var downloadListener: AttachmentDownloadListener

    private lateinit var readerView: TbsReaderView

    /**
     * 创建 TBS 阅读器并加入布局，预览时再显示
     */
    private fun initReaderView() {
        readerView = TbsReaderView(context, this::logReaderEvent)
        // -1 is MATCH_PARENT in both directions. The view is added gone so that only the
        // embedded-reader branch of showPreview makes it visible.
        binding.root.addView(readerView, FrameLayout.LayoutParams(-1, -1))
        readerView.setGone()
    }

    private fun logReaderEvent(actionType: Int?, args: Any?, result: Any?) {
        Timber.d("attachReaderView() called with: _ = $actionType, _ = $args, _ = $result")
    }

    /**
     * Puts the download layout into a single-button state and binds that button to repeat this
     * same call. It then hands the file path to QbSdk. Any exception, including the one toFile
     * throws for a Uri whose scheme is not file, is caught and only printed.
     */
    private fun openWithQbSdk(uri: Uri, fileType: String) {
        try {
            binding.layoutProgress.setGone()
            binding.downloadLayout.root.setVisible()
            binding.downloadLayout.commonTvAttachmentPreviewStatus.setInvisible()
            binding.downloadLayout.commonBtnAttachmentPreview.setVisible()
            binding.downloadLayout.commonBtnReloadAttachmentPreview.setInvisible()
            binding.downloadLayout.commonBtnAttachmentPreview.text = "其他应用打开"
            binding.downloadLayout.commonBtnAttachmentPreview.clickThrottleFirst(schedulersProvider).subscribe{
                openWithQbSdk(uri, fileType)
            }

            //不支持的类型用 openFileReader 打开
            if (!QbSdk.isSuportOpenFile(fileType, 1) && !QbSdk.isSuportOpenFile(fileType, 2)) {
                // Reached only when neither isSuportOpenFile check accepts the extension; any
                // accepted extension takes the list variant below.
                QbSdk.openFileReader(activity, uri.toFile().absolutePath, null) {
                    Timber.d("QbSdk openFileReader callback $it")
                }
            } else {
                QbSdk.openFileReaderListWithQBDownload(activity, uri.toFile().absolutePath) {
                    Timber.d("QbSdk openFileReaderListWithQBDownload callback $it")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Worked example for "Report.PDF": a convertible name with a query id goes to openWithQbSdk.
     * Otherwise, with x5Disable set, it is drawn by pdfView. Without x5Disable, it goes to
     * TbsReaderView if preOpen accepts "pdf", and to openWithQbSdk if not.
     */
    private fun showPreview(uri: Uri) {
        titleBar?.setRightIcon(R.drawable.icon_more_top)
        // rightView is reached through safe calls, so a missing title bar or right view skips
        // the whole chain.
        titleBar?.rightView?.clickThrottleFirst(schedulersProvider)?.subscribe{
            showShareMenu(uri)
        }
        // Lowercased with Locale.ROOT so that an upper-case extension still matches the "pdf"
        // comparison on any device locale.
        val fileType = FileNameUtils.getExtension(attachment.name).lowercase(Locale.ROOT)
        // 带预览 id 的可转换文档直接交给 QbSdk 打开
        if ("zk" == "zk") {
            val id = IGSProtocol.getQueryId(Uri.parse(attachment.link))
            if (id.isNotEmpty() && FileNameUtils.isConvertible(attachment.name)) {
                openWithQbSdk(uri, fileType)
                return
            }
        }
        // Read from the default MMKV instance. An absent key yields false, so by default the
        // embedded TbsReaderView path is taken.
        val x5Disable = MMKV.defaultMMKV().decodeBool("x5Disable", false)
        if (x5Disable) {
            if (fileType == "pdf") {
                // The spinner stays visible until onLoad reaches onPdfLoadComplete. A load error
                // hides nothing here and falls through to openWithQbSdk, which hides the spinner
                // itself.
                binding.layoutProgress.setVisible()
                binding.pdfView.setVisible()
                binding.pdfView.fromUri(uri)
                    .spacing(2)
                    .enableSwipe(true)
                    .swipeHorizontal(false)
                    .enableDoubletap(true)
                    .defaultPage(0)
                    .scrollHandle(DefaultScrollHandle(context))
                    .onPageChange { _, _ ->
                    }
                    .onError { t ->
                        Timber.d(t)
                        openWithQbSdk(uri, fileType)
                    }
                    .onRender { nbPages ->
                        logPdfRenderPages(nbPages)
                    }
                    .onLoad { pageCount ->
                        onPdfLoadComplete(pageCount)
                    }
                    .load()
            } else {
                // With x5Disable set, every type other than pdf is left to the external reader.
                openWithQbSdk(uri, fileType)
            }
        } else {
            binding.layoutProgress.setGone()
            binding.downloadLayout.root.setVisible()
            binding.downloadLayout.root.setGone()
            readerView.setVisible()
            val absolutePath = uri.toFile().absolutePath
            //临时目录
            val ext = requireContext().externalCacheDir?.path ?: requireContext().cacheDir.path
            // preOpen decides whether the embedded reader takes this extension. When it declines,
            // the file goes to openWithQbSdk instead.
            if (readerView.preOpen(fileType, false) && !x5Disable) {
                val bundle = Bundle()
                bundle.putString("filePath", absolutePath)
                bundle.putString("tempPath", ext)
                // The hint stays visible on each preview until the user taps its close icon, which
                // marks "tbs_x5_hint" done. Merely showing it does not. If the host is not an
                // AttachmentPreviewActivity, the safe casts skip the hint entirely.
                if (!Once.beenDone("tbs_x5_hint")) {
                    (activity as? AttachmentPreviewActivity)?.layoutPluginHint?.setVisible()
                    (activity as? AttachmentPreviewActivity)?.ivCloseHint?.setOnClickListener {
                        (activity as? AttachmentPreviewActivity)?.layoutPluginHint?.setGone()
                        Once.markDone("tbs_x5_hint")
                    }
                } else {
                    (activity as? AttachmentPreviewActivity)?.layoutPluginHint?.setGone()
                }
                // The reader receives the local file through the "filePath" key and its scratch
                // directory through "tempPath".
                readerView.openFile(bundle)
            } else {
                openWithQbSdk(uri, fileType)
            }
        }
    }

    private fun onPdfLoadComplete(pageCount: Int) {
        binding.layoutProgress.setGone()
        binding.downloadLayout.root.setGone()
        Timber.d("pdfview load finish: $pageCount pages")
    }

    private fun logPdfRenderPages(nbPages: Int) {
        Timber.d("pdfview render pages: $nbPages")
    }

    /**
     * Resets the bar to 0 and turns the main button into a retry button. Tapping it registers
     * downloadListener again and restarts the download of the current attachment.
     */
    private fun showRetryState() {
        try {
            binding.downloadLayout.commonMpbAttachmentPreview.setProgressCompat(0)
            binding.downloadLayout.commonMpbAttachmentPreview.setInvisible()
            binding.downloadLayout.commonTvAttachmentPreviewStatus.setInvisible()
            binding.downloadLayout.commonBtnAttachmentPreview.setVisible()
            binding.downloadLayout.commonBtnAttachmentPreview.text = "重新下载"
            binding.downloadLayout.commonBtnReloadAttachmentPreview.setInvisible()
            binding.downloadLayout.commonBtnAttachmentPreview.clickThrottleFirst(schedulersProvider).subscribe({
                attachmentDownloader.addListener(downloadListener)
                attachmentDownloader.startDownload(attachment, downloadListener)
            }, { t ->
                t.printStackTrace()
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The reload button becomes visible once a download has started. Tapping it asks the
     * downloader to delete the stored attachment.
     */
    private fun bindReloadButton() {
        binding.downloadLayout.commonBtnReloadAttachmentPreview.clickThrottleFirst(schedulersProvider).subscribe{
            attachmentDownloader.delete(attachment)
        }
    }

    /**
     * Names that FileNameUtils does not mark as convertible are downloaded as they are. The last
     * branch instead asks the presenter for a converted preview by query id, and the result comes
     * back through onPreviewResult.
     */
    private fun startDownloadOrPreview() {
        if (!FileNameUtils.isConvertible(attachment.name)) {
            attachmentDownloader.startDownload(attachment, downloadListener)
        } else if ("zk" == "zk") {
            attachmentDownloader.startDownload(attachment, downloadListener)
        } else {
            val uri = Uri.parse(attachment.link)
            val id = IGSProtocol.getQueryId(uri)
            if (id.isNotEmpty()) {
                presenter.loadPreview(id, schedulersProvider)
            } else {
                attachmentDownloader.startDownload(attachment, downloadListener)
            }
        }
    }

    /**
     * Builds the share menu with three primary actions and no secondary ones. Tracking events are
     * forwarded to the host activity's dispatchControl when the host is an
     * AttachmentPreviewActivity.
     */
    private fun showShareMenu(uri: Uri) {
        AppControlManager.instance.show(requireActivity(), "文件查看器", object : ItemClickForShareControl {
            override fun saTrack(action: String, properties: Map<String, Any>?) {
                (activity as? AttachmentPreviewActivity)?.dispatchControl(action, properties)
            }

            override fun getPrimaryControls(): List<AppControlManager.FunctionControl> {
                return listOf(AppControlManager.FunctionControl.COLLECTION, AppControlManager.FunctionControl.FORWARD, AppControlManager.FunctionControl.OTHER_APP)
            }

            override fun getSecondaryControls(): List<AppControlManager.FunctionControl> {
                return emptyList()
            }

            override fun addFunction(shareType: AppControlManager.FunctionControl) {
                when (shareType) {
                    AppControlManager.FunctionControl.COLLECTION -> {
                        // Collect shares the remote link together with the original name and the
                        // size. Forward shares only the local Uri, with empty name and size, and
                        // does nothing if no local copy exists.
                        val data = attachment.link
                        (activity as? AttachmentPreviewActivity)?.apply {
                            share(
                                Uri.parse(data),
                                fileOriginName,
                                attachment.size,
                                shareType
                            )
                        }
                    }
                    AppControlManager.FunctionControl.FORWARD -> {
                        (activity as? AttachmentPreviewActivity)?.apply {
                            attachment.localUri?.let {
                                share(
                                    it, "", "", shareType
                                )
                            }
                        }
                    }
                    // The support check reads the extension of attachment.localUri, but the file
                    // opened is the uri passed to showShareMenu. Any failure, such as a Uri that
                    // is not a file Uri, shows a toast.
                    AppControlManager.FunctionControl.OTHER_APP -> {
                        attachment.localUri?.let { localUri ->
                            try {
                                val filePath = localUri.toFile().absolutePath
                                val fileType = FileNameUtils.getExtension(filePath)
                                if (QbSdk.isSuportOpenFile(fileType, 1) || QbSdk.isSuportOpenFile(fileType, 2)) {
                                    QbSdk.openFileReaderListWithQBDownload(activity, uri.toFile().absolutePath) {
                                        Timber.d("QbSdk openFileReaderListWithQBDownload callback $it")
                                    }
                                } else {
                                    QbSdk.openFileReader(activity, uri.toFile().absolutePath, null) {
                                        Timber.d("QbSdk openFileReader callback $it")
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                showToast("打开失败")
                            }
                        }
                    }
                    else -> {}
                }
            }

            // Gives the menu the original file name and the icon derived from the attachment.
            override fun getProperties(): MutableMap<String, Any>? {
                return mutableMapOf(
                    "name" to fileOriginName,
                    "icon" to attachment.fileIcon
                )
            }

            override fun getPageName(): String? = null
        })
    }


    /**
     * The $title and $screen_name keys carry the same page name that getScreenUrl returns.
     */
    override fun getTrackProperties(): JSONObject {
        val properties = JSONObject()
        properties.put("\$title", "附件查看页面")
        properties.put("\$screen_name", "附件查看页面")
        return properties
    }

    /**
     * Hides the download layout and sets the title, then posts showPreview through runOnUiThread.
     * requireContext throws if the fragment is detached; that exception is caught, and the
     * download layout is shown again. With a null localUri, nothing more happens and the layout
     * stays hidden.
     */
    private fun onDownloadCompleteOnUiThread() {
        binding.downloadLayout.root.setGone()
        titleBar?.setTitle(fileOriginName)
        attachment.localUri?.run {
            try {
                val fragment  =this@FilePreviewFragment
                val context = fragment.requireContext()
                context.runOnUiThread {
                    fragment.showPreview(this@run)
                }
            } catch (e: Throwable) {
                binding.layoutProgress.setGone()
                binding.downloadLayout.root.setVisible()
                e.printStackTrace()
            }
        }
    }

    /**
     * A status of 40 switches the bar to determinate and sets it to 40. A negative status leaves
     * the bar's indeterminate setting and progress untouched while still showing the "downloading"
     * text.
     */
    private fun onDownloadProgressOnUiThread(status: Int) {
        try {
            binding.downloadLayout.root.setVisible()
            binding.downloadLayout.commonMpbAttachmentPreview.setVisible()
            binding.downloadLayout.commonTvAttachmentPreviewStatus.setVisible()
            binding.downloadLayout.commonTvAttachmentPreviewStatus.text = "下载中"
            if (status >= 0) {
                binding.downloadLayout.commonMpbAttachmentPreview.isIndeterminate = false
                binding.downloadLayout.commonMpbAttachmentPreview.setProgressCompat(status)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hides the main action button and shows the reload button, so a delete is possible while a
     * download is running.
     */
    private fun onDownloadStartedOnUiThread() {
        try {
            binding.layoutProgress.setGone()
            binding.downloadLayout.root.setVisible()
            binding.downloadLayout.commonBtnAttachmentPreview.setInvisible()
            binding.downloadLayout.commonMpbAttachmentPreview.setVisible()
            binding.downloadLayout.commonTvAttachmentPreviewStatus.setVisible()
            binding.downloadLayout.commonTvAttachmentPreviewStatus.text = "开始下载"
            binding.downloadLayout.commonBtnReloadAttachmentPreview.setVisible()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Maps each downloader callback to its view update. An error shows a toast and then the retry
     * state; a cancel shows only the retry state.
     */
    private fun initAttachmentDownloader() {
        downloadListener = object : AttachmentDownloadListener(attachment) {
            override fun onDownloadComplete() {
                onDownloadCompleteOnUiThread()
            }

            override fun onDownloadStarted() {
                onDownloadStartedOnUiThread()
            }

            override fun onDownloadProgress(status: Int) {
                onDownloadProgressOnUiThread(status)
            }

            override fun onDownloadCancelled() {
                showRetryState()
            }

            override fun onDownloadError(t: Throwable?) {
                showToast("下载失败")
                showRetryState()
            }
        }
    }

    override fun getScreenUrl(): String = "附件查看页面"

    /**
     * Assigned by newInstance and read through the argument() delegate. A null value stops
     * initViews before the lateinit fields are set.
     */
    private  var attachmentArgs: Attachment? by argument()

    /**
     * On a missing argument, it returns right after showError, leaving attachment and
     * downloadListener unassigned. onViewCreated checks the same null, so startDownloadOrPreview
     * never touches them in that case.
     */
    override fun initViews() {
        if (attachmentArgs == null) {
            showError("文档加载失败")
            return
        }
        attachment = attachmentArgs!!
        fileOriginName = attachment.name
        bindReloadButton()
        initReaderView()
        binding.pdfView.setGone()
        binding.downloadLayout.commonTvAttachmentPreviewName.text = attachment.name
        binding.downloadLayout.commonIvAttachmentPreview.setImageResource(R.drawable.common_document_icon_other)
        initAttachmentDownloader()
    }

    /**
     * A pdf value that is neither empty nor "0" replaces the link, and ".pdf" is appended to the
     * name, so "plan.docx" becomes "plan.docx.pdf". The new link is then downloaded. If pdf is
     * unusable and error is also empty, nothing is downloaded.
     */
    override fun onPreviewResult(previewResult: PreviewResult) {
        val id = previewResult.pdf
        if (id.isNotEmpty() && id != "0") {
            this.previewResult = previewResult
            attachment.link = previewResult.pdf
            attachment.name += ".pdf"
            attachmentDownloader.startDownload(attachment, downloadListener)
        } else if (previewResult.error.isNotEmpty()) {
            Timber.d(previewResult.error)
            // 转换失败则下载原文件
            attachmentDownloader.startDownload(attachment, downloadListener)
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so attachmentDownloader is assigned before any
        // work the base class does in onAttach.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onDestroy() {
        // These isInitialized guards cover the early return in initViews, where the reader view
        // and the listener are never created.
        if (::readerView.isInitialized) readerView.onStop()
        if (::downloadListener.isInitialized && ::attachmentDownloader.isInitialized) attachmentDownloader.removeListener(downloadListener)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (attachmentArgs != null) {
            startDownloadOrPreview()
        }
    }

    companion object {
        /**
         * The only shown way to supply the attachment; it sets attachmentArgs on the new instance.
         */
        fun newInstance(attachment: Attachment): FilePreviewFragment {
            return  FilePreviewFragment().apply {
                this.attachmentArgs = attachment
            }
        }
    }

    override fun hideLoading() {
        binding.layoutProgress.setGone()
    }

    override fun showLoading() {
        // Once a preview result is stored, loading requests are ignored, so the download layout is
        // not hidden for the follow-up pdf download.
        if (shouldShowLoading()) {
            binding.downloadLayout.root.setGone()
            binding.layoutProgress.setVisible()
        }
    }

    override fun shouldShowLoading(): Boolean {
        return previewResult == null
    }
}

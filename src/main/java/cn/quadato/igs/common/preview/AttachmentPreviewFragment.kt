/*
 * Shows one attachment passed as a fragment argument. initViews reads the argument, adds a hidden
 * TbsReaderView and builds a download listener. onViewCreated then starts the download through the
 * injected AttachmentDownloader, and the listener callbacks move the download panel between
 * started, progress, failed and complete states. On completion the local uri is posted to the UI
 * thread. showPreview takes a local file uri, wires the title bar share menu and picks a renderer
 * from the extension and the stored x5Disable flag: PDFView, the TbsReaderView, or QbSdk's reader
 * through openWithQbSdk. onDestroy stops the reader and detaches the listener when both were set
 * up.
 */
package cn.quadato.igs.common.preview

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.net.toFile
import cn.quadato.igs.base.common.FileNameUtils
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingFragment
import cn.quadato.igs.base.extras.withArgs
import cn.quadato.igs.common.AttachmentDownloadListener
import cn.quadato.igs.common.AttachmentDownloader
import cn.quadato.igs.common.attachment.Attachment
import cn.quadato.igs.common.attachment.fileIcon
import cn.quadato.igs.common.data.PreviewResult
import cn.quadato.igs.common.file.R
import cn.quadato.igs.common.file.databinding.CommonFragmentAttachPreviewBinding
import cn.quadato.igs.ui.AppControlManager
import cn.quadato.igs.ui.ItemClickForShareControl
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setInvisible
import cn.quadato.igs.ui.extensions.setProgressCompat
import cn.quadato.igs.ui.extensions.setVisible
import cn.quadato.igs.ui.extensions.throttledClicks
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
 * Implements ScreenAutoTracker so the analytics SDK can read the screen name and title from
 * getScreenUrl and getTrackProperties.
 */
class AttachmentPreviewFragment :
    BaseViewBindingFragment<CommonFragmentAttachPreviewBinding>(),
    ScreenAutoTracker {
    /**
     * Nullable argument written by newInstance. initViews and onViewCreated both return early when
     * it is null, so without an attachment no views are wired and no download starts.
     */
    internal var attachmentArgs: Attachment? by withArgs()

    /**
     * Non-null copy of attachmentArgs, assigned in initViews. Reading it before that, or after
     * initViews bailed out on a null argument, throws UninitializedPropertyAccessException.
     */
    internal lateinit var attachment: Attachment
    private lateinit var readerView: TbsReaderView
    /**
     * Copied from attachment.name in initViews. It is used as the share name and as the title bar
     * text after the download completes.
     */
    lateinit var fileOriginName: String

    @Inject
    lateinit var attachmentDownloader: AttachmentDownloader

    /**
     * Created in initViews and passed to every startDownload call. onDestroy removes it from the
     * downloader only when both it and the downloader are initialised.
     */
    private lateinit var downloadListener: AttachmentDownloadListener

    /**
     * Assigned from outside the fragment. While it is null, the share menu and the title update
     * after download are skipped.
     */
    var titleBar: TitleBar? = null

    private var previewResult: PreviewResult? = null

    companion object {

        /**
         * Stores the attachment through the withArgs delegate, which initViews and onViewCreated
         * later read back.
         */
        fun newInstance(attachment: Attachment): AttachmentPreviewFragment {
            val fragment = AttachmentPreviewFragment()
            fragment.attachmentArgs = attachment
            return fragment
        }
    }

    /**
     * Fallback path. It shows the download panel with only the open-in-other-app button, whose
     * click calls this method again, then asks QbSdk to open the local file. Support for the
     * extension in either mode 1 or 2 selects the list reader with download, otherwise the plain
     * reader. uri.toFile requires a file uri, and any exception is only printed.
     */
    private fun openWithQbSdk(
        uri: Uri,
        ext: String,
    ) {
        try {
            binding.layoutProgress.setGone()
            binding.downloadLayout.root.setVisible()
            binding.downloadLayout.commonTvAttachmentPreviewStatus.setInvisible()
            binding.downloadLayout.commonBtnAttachmentPreview.setVisible()
            binding.downloadLayout.commonBtnReloadAttachmentPreview.setInvisible()
            binding.downloadLayout.commonBtnAttachmentPreview.text = "其他应用打开"
            binding.downloadLayout.commonBtnAttachmentPreview.throttledClicks(schedulersProvider)
                .subscribe({
                    openWithQbSdk(uri, ext)
                })
            if (QbSdk.isSuportOpenFile(ext, 1) || QbSdk.isSuportOpenFile(ext, 2)) {
                QbSdk.openFileReaderListWithQBDownload(
                    activity,
                    uri.toFile().absolutePath,
                ) { Timber.d("QbSdk openFileReaderListWithQBDownload callback $it") }
            } else {
                QbSdk.openFileReader(
                    activity,
                    uri.toFile().absolutePath,
                    null,
                ) { Timber.d("QbSdk openFileReader callback $it") }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This method expects attachment, fileOriginName and readerView to be initialised by
     * initViews. A missing titleBar or right view skips the share menu.
     */
    internal fun showPreview(uri: Uri) {
        // The icon and its click handler are set only when titleBar exists. If rightView is null,
        // no click is bound.
        titleBar?.setRightIcon(R.drawable.icon_more_top)
        titleBar?.rightView?.throttledClicks(schedulersProvider)
            ?.subscribe({
                // Opens the share sheet. The anonymous callback supplies its contents and routes
                // the chosen control back into this fragment.
                AppControlManager.instance.show(
                    requireActivity(),
                    "文件查看器",
                    object : ItemClickForShareControl {
                        override fun addFunction(shareType: AppControlManager.FunctionControl) {
                            when (shareType) {
                                AppControlManager.FunctionControl.COLLECTION -> {
                                    // Collection shares the remote link parsed as a Uri, with the
                                    // original name and size, so it does not use the local file.
                                    attachment.link.let {
                                        (activity as? AttachmentPreviewActivity)?.share(
                                            Uri.parse(it),
                                            fileOriginName,
                                            attachment.size,
                                            shareType,
                                        )
                                    }
                                }

                                AppControlManager.FunctionControl.FORWARD -> {
                                    // Forward needs the downloaded file. With no localUri, the
                                    // return leaves addFunction and nothing is shared. The name
                                    // and size are passed as empty strings.
                                    val result = attachment.localUri ?: return
                                    (activity as? AttachmentPreviewActivity)?.share(
                                        result,
                                        "",
                                        "",
                                        shareType,
                                    )
                                }

                                AppControlManager.FunctionControl.OTHER_APP -> {
                                    // Same guard as forward: nothing happens until the attachment
                                    // has a local uri.
                                    val result = attachment.localUri ?: return
                                    try {
                                        // The extension is taken from the local file path, but the
                                        // reader is opened with the uri passed to showPreview. A
                                        // failure is logged and shown as a toast.
                                        val path = result.toFile().absolutePath
                                        val extension =
                                            FileNameUtils.getExtension(path)
                                        if (QbSdk.isSuportOpenFile(extension, 1) ||
                                            QbSdk.isSuportOpenFile(extension, 2)
                                        ) {
                                            QbSdk.openFileReaderListWithQBDownload(
                                                this@AttachmentPreviewFragment.activity,
                                                uri.toFile().absolutePath,
                                            ) {
                                                Timber.d("QbSdk openFileReaderListWithQBDownload callback $it")
                                            }
                                        } else {
                                            QbSdk.openFileReader(
                                                this@AttachmentPreviewFragment.activity,
                                                uri.toFile().absolutePath,
                                                null,
                                            ) { Timber.d("QbSdk openFileReader callback $it") }
                                        }
                                    } catch (e: Exception) {
                                        Timber.e(e, "open with other app failed")
                                        this@AttachmentPreviewFragment.showToast("打开失败")
                                    }
                                }

                                else -> {}
                            }
                        }

                        // Properties handed to AppControlManager: the original file name and the
                        // attachment's file icon.
                        override fun getProperties(): MutableMap<String, Any>? =
                            mutableMapOf("name" to fileOriginName, "icon" to attachment.fileIcon)

                        // These three entries are the only choices offered, which is why
                        // addFunction handles just them and ignores every other control.
                        override fun getPrimaryControls(): List<AppControlManager.FunctionControl> =
                            listOf(
                                AppControlManager.FunctionControl.COLLECTION,
                                AppControlManager.FunctionControl.FORWARD,
                                AppControlManager.FunctionControl.OTHER_APP,
                            )

                        override fun getSecondaryControls(): List<AppControlManager.FunctionControl> = listOf()

                        // Analytics events from the sheet are forwarded to the hosting
                        // AttachmentPreviewActivity. Under any other host they are dropped.
                        override fun saTrack(
                            key: String,
                            map: Map<String, Any>?,
                        ) {
                            (activity as? AttachmentPreviewActivity)?.dispatchControl(
                                key,
                                map,
                            )
                        }

                        override fun getPageName(): String? = null
                    },
                )
            })
        // The extension comes from the attachment name rather than the local path. It is
        // lower-cased with Locale.ROOT, so an upper-case PDF extension still matches "pdf" below,
        // whatever the device locale.
        val fileExtension = FileNameUtils.getExtension(attachment.name)
        val ext = fileExtension.lowercase(Locale.ROOT)
        // A missing key reads as false, so by default the TbsReaderView branch is taken.
        val x5Model = MMKV.defaultMMKV().decodeBool("x5Disable", false)
        // With the X5 engine disabled, PDFs are rendered by PDFView and other files go to QbSdk
        if (x5Model) {
            if (ext == "pdf") {
                // The progress overlay stays until onLoad hides it. A load error falls back to the
                // QbSdk reader with the same uri and extension.
                binding.layoutProgress.setVisible()
                binding.pdfView.setVisible()
                binding.pdfView
                    .fromUri(uri)
                    .spacing(2)
                    .enableSwipe(true)
                    .swipeHorizontal(false)
                    .enableDoubletap(true)
                    .defaultPage(0)
                    .scrollHandle(DefaultScrollHandle(context))
                    .onPageChange { page: Int, pagesCount: Int ->
                    }
                    .onError {
                        Timber.d(it)
                        openWithQbSdk(uri, ext)
                    }
                    .onRender { Timber.d("pdfview render pages: $it") }
                    .onLoad { nbPages ->
                        binding.layoutProgress.setGone()
                        binding.downloadLayout.root.setGone()
                        Timber.d("pdfview load finish: $nbPages pages")
                    }
                    .load()
            } else {
                openWithQbSdk(uri, ext)
            }
        } else {
            binding.layoutProgress.setGone()
            binding.downloadLayout.root.setVisible()
            binding.downloadLayout.root.setGone()
            readerView.setVisible()

            // toFile throws for non-file uris, so this branch needs a file uri. The temp path
            // prefers the external cache and falls back to the internal cache when external
            // storage is unavailable.
            val filePath = uri.toFile().absolutePath
            val tempPath = requireContext().externalCacheDir?.path ?: requireContext().cacheDir.path

            // preOpen tells whether the reader can handle this extension. When it cannot, the
            // QbSdk reader is used instead.
            if (readerView.preOpen(ext, false) && !x5Model) {
                val bundle = Bundle()
                bundle.putString("filePath", filePath)
                bundle.putString("tempPath", tempPath)
                // The plugin hint on the host activity stays visible until its close icon is
                // tapped once. Once records the tap, so later previews keep the hint hidden.
                if (Once.beenDone("tbs_x5_hint")) {
                    (activity as? AttachmentPreviewActivity)?.layoutPluginHint?.setGone()
                } else {
                    (activity as? AttachmentPreviewActivity)?.layoutPluginHint?.setVisible()
                    (activity as? AttachmentPreviewActivity)?.ivCloseHint?.setOnClickListener {
                        (activity as? AttachmentPreviewActivity)?.layoutPluginHint?.setGone()
                        Once.markDone("tbs_x5_hint")
                    }
                }
                // The reader takes the file and temp locations from the "filePath" and "tempPath"
                // bundle keys set above.
                readerView.openFile(bundle)
            } else {
                openWithQbSdk(uri, ext)
            }
        }
    }

    /**
     * Resets the panel to a retry state: progress 0, the bar hidden and the main button labelled
     * for re-download. A retry click registers the listener with the downloader, then starts the
     * download again. Exceptions are printed instead of thrown.
     */
    internal fun showDownloadFailedState() {
        try {
            binding.downloadLayout.commonMpbAttachmentPreview.setProgressCompat(0)
            binding.downloadLayout.commonMpbAttachmentPreview.setInvisible()
            binding.downloadLayout.commonTvAttachmentPreviewStatus.setInvisible()
            binding.downloadLayout.commonBtnAttachmentPreview.setVisible()
            binding.downloadLayout.commonBtnAttachmentPreview.text = "重新下载"
            binding.downloadLayout.commonBtnReloadAttachmentPreview.setInvisible()
            binding.downloadLayout.commonBtnAttachmentPreview.throttledClicks(schedulersProvider)
                .subscribe({

                    attachmentDownloader.addListener(downloadListener)
                    attachmentDownloader.startDownload(attachment, downloadListener)
                }, { it.printStackTrace() })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The reload button, made visible by onDownloadStarted, only asks the downloader to delete
     * this attachment.
     */
    private fun bindReloadButton() {
        binding.downloadLayout.commonBtnReloadAttachmentPreview
            .throttledClicks(schedulersProvider).subscribe({ attachmentDownloader.delete(attachment) })
    }

    /**
     * Relies on initViews having created downloadListener; onViewCreated calls it only when the
     * argument exists.
     */
    private fun startInitialDownload() {
        attachmentDownloader.startDownload(attachment, downloadListener)
    }

    private fun initReaderView() {
        // The reader callback only logs the action type, arguments and result.
        readerView = TbsReaderView(context) { actionType, args, result ->
            Timber.d("attachReaderView() called with: _ = $actionType, _ = $args, _ = $result")
        }
        // Added to the fragment root with -1, which is MATCH_PARENT, in both dimensions. It stays
        // gone until the reader branch of showPreview shows it.
        binding.root.addView(readerView, FrameLayout.LayoutParams(-1, -1))
        readerView.setGone()
    }

    /**
     * With a null argument, this shows a toast and returns, leaving attachment, readerView and
     * downloadListener uninitialised. The isInitialized checks in onDestroy cover that case.
     */
    override fun initViews() {
        attachmentArgs ?: run {
            showToast("文档加载失败")
            return
        }

        attachment = attachmentArgs!!
        fileOriginName = attachment.name

        bindReloadButton()

        initReaderView()
        binding.pdfView.setGone()

        binding.downloadLayout.commonTvAttachmentPreviewName.text = attachment.name
        binding.downloadLayout.commonIvAttachmentPreview
            .setImageResource(R.drawable.common_document_icon_other)
        // Listener bound to this attachment. Its callbacks drive the download panel, and on
        // completion they hand the local uri to the UI thread.
        downloadListener = object : AttachmentDownloadListener(attachment) {
            override fun onDownloadComplete() {
                binding.downloadLayout.root.setGone()
                titleBar?.setTitle(fileOriginName)
                // Without a local uri the panel is already hidden, the title is set and nothing is
                // previewed.
                val localUri = attachment.localUri ?: return
                // requireContext throws once the fragment is detached. The failure branch then
                // shows the download panel again and prints the error instead of crashing.
                runCatching {
                    requireContext().runOnUiThread(
                        AttachmentPreviewFragmentInitViewsOnCompletedClosure1x1x1(
                            this@AttachmentPreviewFragment,
                            localUri,
                        ),
                    )
                }.onFailure {
                    binding.layoutProgress.setGone()
                    binding.downloadLayout.root.setVisible()
                    it.printStackTrace()
                }
            }

            override fun onDownloadCancelled() {
                showDownloadFailedState()
            }

            override fun onDownloadError(t: Throwable?) {
                showToast("下载失败")
                showDownloadFailedState()
            }

            // Negative progress leaves the bar as it was. Only values of 0 or more make it
            // determinate, so 40 sets the bar to 40.
            override fun onDownloadProgress(progress: Int) {
                try {
                    binding.apply {
                        downloadLayout.root.setVisible()
                        downloadLayout.commonMpbAttachmentPreview.setVisible()
                        downloadLayout.commonTvAttachmentPreviewStatus.setVisible()
                        downloadLayout.commonTvAttachmentPreviewStatus.text = "下载中"
                        if (progress >= 0) {
                            downloadLayout.commonMpbAttachmentPreview.isIndeterminate = false

                            downloadLayout.commonMpbAttachmentPreview.setProgressCompat(
                                progress,
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Hides the start button and shows the reload button, so while a download runs the
            // only action offered is the reload, which deletes the attachment.
            override fun onDownloadStarted() {
                try {
                    binding.apply {
                        layoutProgress.setGone()
                        downloadLayout.root.setVisible()
                        downloadLayout.commonBtnAttachmentPreview.setInvisible()
                        downloadLayout.commonMpbAttachmentPreview.setVisible()
                        downloadLayout.commonTvAttachmentPreviewStatus.setVisible()
                        downloadLayout.commonTvAttachmentPreviewStatus.text = "开始下载"
                        downloadLayout.commonBtnReloadAttachmentPreview.setVisible()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * The same page title is sent as both the title and the screen name.
     */
    override fun getTrackProperties(): JSONObject =
        JSONObject().apply {
            put("\$title", "附件查看页面")
            put("\$screen_name", "附件查看页面")
        }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so attachmentDownloader is set before initViews
        // and onViewCreated use it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onDestroy() {
        // Both guards are needed because initViews can return before readerView and
        // downloadListener are set.
        if (::readerView.isInitialized) {
            readerView.onStop()
        }
        if (::downloadListener.isInitialized && ::attachmentDownloader.isInitialized) {
            attachmentDownloader.removeListener(downloadListener)
        }
        super.onDestroy()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Mirrors the null check in initViews, so no download starts without an attachment.
        attachmentArgs ?: return
        startInitialDownload()
    }

    override fun getScreenUrl(): String = "附件查看页面"

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

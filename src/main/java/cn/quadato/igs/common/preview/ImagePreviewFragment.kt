/*
 * Shows one image in a zoomable viewer and, after a long press and granted storage permissions,
 * opens a share panel whose actions save the image to the album and pass the saved Uri on. The
 * path arrives through newInstance arguments and is read in onCreate. initViews configures the
 * view, and onViewCreated loads the image through getImageUri. The long-press listener is attached
 * only once the main image is shown. A press then runs permission, showSaveImageDialog,
 * addFunction and saveImage, then subscribeSave and saveBitmap, and ends in notifySaved or
 * notifySaveFailed on the UI thread, which calls back through saveImageStatus.
 */
package cn.quadato.igs.common.preview

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.core.net.toFile

import cn.quadato.igs.base.IGSProtocol
import cn.quadato.igs.base.common.FileNameUtils
import cn.quadato.igs.base.component.BaseFragment
import cn.quadato.igs.base.util.BitmapUtils
import cn.quadato.igs.base.util.IntentUtils
import cn.quadato.igs.common.file.R
import cn.quadato.igs.common.image.FrescoImageLoader
import cn.quadato.igs.common.utils.FileUtils
import cn.quadato.igs.ui.AppControlManager
import cn.quadato.igs.ui.ItemClickForShareControl

import com.afollestad.materialdialogs.MaterialDialog
import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.github.piasy.biv.BigImageViewer
import com.github.piasy.biv.indicator.progresspie.ProgressPieIndicator
import com.github.piasy.biv.view.BigImageView
import com.github.piasy.biv.view.FrescoImageViewFactory
import com.github.piasy.biv.view.ImageSaveCallback
import com.github.piasy.biv.view.ImageShownCallback
import com.tencent.smtt.sdk.QbSdk

import java.io.File

import timber.log.Timber

class ImagePreviewFragment : BaseFragment() {

    /**
     * Assigned in initViews, and onViewCreated and the save flow use it, so initViews has to run
     * before them or the lateinit access throws.
     */
    private lateinit var bigImageView: BigImageView
    /**
     * Stays empty when the argument is missing; getImageUri and the COLLECTION action both read
     * it.
     */
    private var imagePath: String = ""

    companion object {

        /**
         * The path is stored under the same "image_path" key that onCreate reads back, so it is
         * kept in the arguments Bundle when the fragment is recreated.
         */
        fun newInstance(imagePath: String) = ImagePreviewFragment().apply {
            arguments = Bundle().apply {
                putString("image_path", imagePath)
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.common_fragment_image_preview
    }

    override fun onAttach(context: Context) {
        // imageLoader() throws IllegalStateException while no loader is set, so the catch installs
        // a Fresco-backed loader once, before any view asks BigImageViewer for one.
        try {
            BigImageViewer.imageLoader()
        } catch (e: IllegalStateException) {
            BigImageViewer.initialize(FrescoImageLoader.create(context))
        }
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        imagePath = arguments?.getString("image_path", "") ?: ""
    }

    override fun initViews(rootView: View) {
        bigImageView = rootView.findViewById(R.id.common_pdv_preview)
        // The pie indicator shows download progress, and the Fresco factory makes the view used to
        // draw the image.
        bigImageView.setProgressIndicator(ProgressPieIndicator())
        bigImageView.setImageViewFactory(FrescoImageViewFactory())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bigImageView.showImage(getImageUri())
        bigImageView.setImageShownCallback(object :
            ImageShownCallback {

            // Raises the zoom limit of the shown image to 10x, then enables the long press so the
            // share panel can only open once content is on screen.
            override fun onMainImageShown() {
                bigImageView.ssiv?.apply {
                    maxScale = 10.0f
                    var min = minScale
                }
                initLongClick()
            }

            override fun onThumbnailShown() {

            }
        })

        // These callbacks serve BigImageView's own save path; the share-panel save below goes
        // through saveImage and reports through notifySaved and notifySaveFailed.
        bigImageView.setImageSaveCallback(object : ImageSaveCallback {

            override fun onSuccess(uri: String?) {
                showToast("图片保存成功")
            }

            override fun onFail(throwable: Throwable?) {
                showToast("图片保存失败")
            }
        })
    }

    private fun initLongClick() {
        bigImageView.setOnLongClickListener { view -> onLongClick(view) }
    }

    /**
     * A detached fragment returns true at once, consuming the press without a permission request;
     * otherwise the request starts and false is returned.
     */
    private fun onLongClick(view: View?): Boolean {
        if (!isAdded) {
            return true
        }
        permission()
        return false
    }

    /**
     * Any exception from converting or parsing the path yields Uri.EMPTY, so callers always get a
     * non-null Uri.
     */
    private fun getImageUri(): Uri {
        return try {
            Uri.parse(IGSProtocol.toRealUrl(this.imagePath))
        } catch (e: Exception) {
            Uri.EMPTY
        }
    }

    private fun openFileReader(uri: Uri, extensionName: String) {
        // QbSdk.isSuportOpenFile is asked with two mode arguments; support under either opens the
        // reader list, otherwise the plain reader. Both paths call toFile, which accepts only
        // file-scheme Uris.
        if (QbSdk.isSuportOpenFile(extensionName, 1) || QbSdk.isSuportOpenFile(extensionName, 2)) {
            QbSdk.openFileReaderListWithQBDownload(activity, uri.toFile().absolutePath) { result ->
                onReaderListResult(result)
            }
        } else {
            QbSdk.openFileReader(activity, uri.toFile().absolutePath, null) { result ->
                onReaderResult(result)
            }
        }
    }

    private fun onReaderListResult(result: String?) {
        Timber.d("QbSdk openFileReaderListWithQBDownload callback $result")
    }

    private fun onReaderResult(result: String?) {
        Timber.d("QbSdk openFileReader callback $result")
    }

    override fun onFirstViewCreated() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @SuppressLint("MissingPermission")
    private fun showSaveImageDialog() {
        // requireActivity below throws when detached, so the early return guards the panel.
        if (activity == null) return
        AppControlManager.instance.show(requireActivity(), "图片查看器", object : ItemClickForShareControl {

            // Tracking events reach the host only when it is an ImagePreviewActivity; other hosts
            // drop them.
            override fun saTrack(key: String, properties: Map<String, Any>?) {
                (this@ImagePreviewFragment.activity as? ImagePreviewActivity)?.trackEvent(key, properties)
            }

            override fun getPrimaryControls(): List<AppControlManager.FunctionControl> {
                return listOf(
                    AppControlManager.FunctionControl.DOWNLOAD,
                    AppControlManager.FunctionControl.COLLECTION,
                    AppControlManager.FunctionControl.FORWARD,

                    AppControlManager.FunctionControl.WEI_XIN_FRIEND,
                    AppControlManager.FunctionControl.WEI_XIN_CIRCLE,
                    AppControlManager.FunctionControl.OTHER_APP
                )
            }

            // No secondary row, so the panel shows only the six primary controls.
            override fun getSecondaryControls(): List<AppControlManager.FunctionControl> {
                return mutableListOf<AppControlManager.FunctionControl>()
            }

            override fun addFunction(shareType: AppControlManager.FunctionControl) {
                // All handled actions except COLLECTION save first. Only DOWNLOAD passes true for
                // showToast, so a plain download shows the success toast. Share actions get the
                // album Uri in onImageSaved.
                when (shareType) {
                    AppControlManager.FunctionControl.DOWNLOAD,
                    AppControlManager.FunctionControl.WEI_XIN_FRIEND,
                    AppControlManager.FunctionControl.WEI_XIN_CIRCLE,
                    AppControlManager.FunctionControl.FORWARD,
                    AppControlManager.FunctionControl.OTHER_APP -> {
                        saveImage(object : saveImageStatus {

                            override fun onImageSaved(uri: Uri) {
                                when (shareType) {
                                    AppControlManager.FunctionControl.WEI_XIN_FRIEND,
                                    AppControlManager.FunctionControl.WEI_XIN_CIRCLE,
                                    AppControlManager.FunctionControl.FORWARD -> {
                                        (activity as? ImagePreviewActivity)?.handleShare(uri, shareType)
                                    }
                                    AppControlManager.FunctionControl.OTHER_APP -> {
                                        try {
                                            // The album gives a content Uri, so the reader gets
                                            // the file it stands for. Failures here are swallowed
                                            // so the share panel action simply ends.
                                            val absolutePath = FileUtils.getPath(requireContext(), uri) ?: return
                                            openFileReader(Uri.fromFile(File(absolutePath)), FileNameUtils.getExtension(absolutePath))
                                        } catch (e: Exception) {

                                        }
                                    }
                                    else -> {
                                    }
                                }
                            }
                        }, shareType == AppControlManager.FunctionControl.DOWNLOAD)
                    }
                    // COLLECTION skips saving and hands over imagePath parsed as it stands, not
                    // the toRealUrl form that getImageUri uses.
                    AppControlManager.FunctionControl.COLLECTION -> {
                        (activity as? ImagePreviewActivity)?.handleShare(Uri.parse(imagePath), shareType)
                    }
                    else -> {
                    }
                }
            }

            override fun getPageName(): String? {
                return null
            }

            override fun getProperties(): MutableMap<String, Any>? {
                return null
            }
        })
    }

    /**
     * Status 1 opens the share panel. Status 2 shows a dialog that prefixes the returned text and
     * offers the app settings screen. Any other status does nothing.
     */
    fun permission() {
        IntentUtils.requestPermissionsFromActivity(requireActivity(),
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) { status: Int, text: String ->
            when (status) {
                1 -> {
                    showSaveImageDialog()
                }
                2 -> {
                    MaterialDialog(requireActivity()).show {
                        message(text = text + "权限被禁止，无法查看附件，请到设置中开启")
                        positiveButton {
                            IntentUtils.openAppSettings(requireActivity())
                        }
                        negativeButton {
                            it.dismiss()
                        }
                    }
                }
            }
        }
    }

    private fun saveImage(
        status: saveImageStatus?,
        showToast: Boolean
    ) {
        // Requests the same Uri the viewer shows, so Fresco can serve the decoded image from its
        // pipeline.
        val imageRequest = ImageRequestBuilder
            .newBuilderWithSource(getImageUri())
            .setProgressiveRenderingEnabled(true)
            .build()
        val bitmapDataSource = Fresco.getImagePipeline().fetchDecodedImage(
            imageRequest, ImagePreviewFragment::class.java.name
        )
        showProgress("正在保存...")
        // The progress dialog is shown now. The subscription runs 500 ms later through a Handler
        // on the calling thread's looper.
        Handler().postDelayed({ subscribeSave(bitmapDataSource, status, showToast) }, 500)
    }

    private fun subscribeSave(
        bitmapDataSource: DataSource<CloseableReference<CloseableImage>>,
        status: saveImageStatus?,
        showToast: Boolean
    ) {
        val dataSubscriber = object : BaseBitmapDataSubscriber() {

            override fun onNewResultImpl(bitmap: Bitmap?) {
                // A null or already recycled bitmap cannot be written, so it gets the same failure
                // toast as a failed fetch.
                if (bitmap != null && !bitmap.isRecycled) {
                    saveBitmap(bitmap, status, showToast)
                } else {
                    hideProgressDialog()
                    showToast("图片保存失败")
                }
            }

            override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
                hideProgressDialog()
                showToast("图片保存失败")
            }
        }
        // CallerThreadExecutor runs the subscriber on whatever thread delivers the result, so
        // saveBitmap may run off the main thread.
        bitmapDataSource.subscribe(dataSubscriber, CallerThreadExecutor.getInstance())
    }

    private fun saveBitmap(
        bitmap: Bitmap,
        status: saveImageStatus?,
        showToast: Boolean
    ) {
        try {
            // The file name is "igs_" plus the current millisecond time and ".png", so repeated
            // saves get distinct names.
            val uri =
                BitmapUtils.saveToAlbum(
                    requireContext(),
                    bitmap,
                    "示例相册",
                    "igs_${System.currentTimeMillis()}.png"
                )
            // A null Uri from saveToAlbum is reported as a failed save.
            if (uri != null) {
                // UI work is posted with runOnUiThread because this method may run on a pipeline
                // thread.
                activity?.runOnUiThread { notifySaved(status, uri, showToast) }
            } else {
                activity?.runOnUiThread { notifySaveFailed() }
            }
        } catch (e: Exception) {
            // Exceptions from saving are logged and reported like a null Uri.
            Timber.e(e)
            activity?.runOnUiThread { notifySaveFailed() }
        }
    }

    private fun notifySaved(
        status: saveImageStatus?,
        uri: Uri,
        showToast: Boolean
    ) {
        // The caller's callback runs first, so a share or reader action starts before the toast
        // and before the progress dialog is dismissed.
        status?.onImageSaved(uri)
        if (showToast) {
            showToast("保存成功")
        }
        hideProgressDialog()
    }

    private fun notifySaveFailed() {
        showToast("图片保存失败")
        hideProgressDialog()
    }

    /**
     * Receives the album Uri only after a successful save; failures never reach it.
     */
    interface saveImageStatus {
        fun onImageSaved(uri: Uri)
    }
}

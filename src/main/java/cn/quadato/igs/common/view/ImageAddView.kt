/*
 * Shows up to three picked images with an add button, and keeps that list in step with a Gallery
 * and an ImageUploader supplied by the host. setup must run before the view is attached, since
 * onAttachedToWindow registers the row binder and the uploader callbacks using the gallery,
 * uploader and callback. The host calls pickMedia to open the picker and forwards the activity
 * result to handleActivityResult, which rebuilds the wrappers from gallery.medias and queues new
 * media for upload. Uploader callbacks find wrappers by media id, change their status and refresh
 * the adapter, and the host learns of successes, failures, deletions and permission needs through
 * uploadCallBack.
 */
package cn.quadato.igs.common.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import cn.quadato.igs.base.component.autodispose.AutoDisposeViewScopeProvider
import cn.quadato.igs.common.attachment.Attachment
import cn.quadato.igs.common.data.MediaWrapper
import cn.quadato.igs.common.file.R
import cn.quadato.igs.common.pictureselector.Gallery
import cn.quadato.igs.common.pictureselector.Media
import cn.quadato.igs.common.uploader.ImageUploader
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible

import com.drakeet.multitype.MultiTypeAdapter

import kotlin.jvm.JvmOverloads

class ImageAddView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayoutCompat(context, attrs, defStyle) {
    /**
     * Implemented by the host; a delete tap only reaches onMediaDeleted, so the row stays until
     * removeMedia is called.
     */
    interface uploadCallBack {
        fun requestPermissions(vararg permissions: String)
        fun onUploadSucceeded()
        fun onUploadFailed()
        fun onMediaDeleted(media: MediaWrapper)
    }

    companion object {
        /**
         * The add button is hidden when the list holds exactly this many wrappers.
         */
        const val MAX_MEDIA_COUNT = 3
    }

    private val scopeProvider = AutoDisposeViewScopeProvider()

    private val addPictureButton: AppCompatImageView

    private val pictureList: RecyclerView

    private val mediaWrappers = arrayListOf<MediaWrapper>()

    private val adapter = MultiTypeAdapter()

    /**
     * These three are set only by setup; using them before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var gallery: Gallery

    private lateinit var imageUploader: ImageUploader

    private lateinit var cback: uploadCallBack

    init {
        View.inflate(context, R.layout.common_view_add_image_layout, this)
        addPictureButton = findViewById(R.id.file_ib_add_picture_btn)
        pictureList = findViewById(R.id.file_rv_add_picture_list)
    }

    /**
     * Reload the media list
     */
    private fun reloadMedia() {
        mediaWrappers.clear()
        gallery.medias.forEach { media ->
            val mediaWrapper = MediaWrapper(MediaWrapper.UPLOAD_STATUS_SUCCESS, media)
            mediaWrappers.add(mediaWrapper)
        }
        adapter.items = mediaWrappers
        adapter.notifyDataSetChanged()
        // Unlike rebuildMediaList, this only hides the button and never shows it again.
        if (mediaWrappers.size == MAX_MEDIA_COUNT) addPictureButton.setGone()
    }


    /**
     * Request storage permission
     */
    private fun requestStoragePermission(it: Unit) {
        // This permission request is the add button's only effect; the Unit parameter is the click
        // event.
        cback.requestPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    fun addAttachments(attachments: List<Attachment>) {
        gallery.addAttachments(attachments)
        // Every wrapper, the new attachments included, is marked as uploaded by reloadMedia.
        reloadMedia()
    }

    fun setup(
        gallery: Gallery,
        loader: ImageUploader,
        callback: uploadCallBack
    ) {
        this.gallery = gallery
        this.imageUploader = loader
        this.cback = callback
    }

    fun removeMedia(mediaWrapper: MediaWrapper) {
        // Media is dropped from both the gallery and the upload queue; a wrapper with null media
        // is only removed from the list.
        mediaWrapper.media?.let { gallery.removeMedia(it) }
        mediaWrapper.media?.let { imageUploader.cancelUpload(it) }
        mediaWrappers.remove(mediaWrapper)
        adapter.notifyDataSetChanged()
        // The button is shown again without checking the count.
        addPictureButton.setVisible()
    }

    /**
     * The list is rebuilt before enqueueing so the uploader callbacks, which search adapter.items
     * by media id, can find the new items.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 1.Deal with the results of the gallery processing.
        val (newMedia, deletedMedia) = gallery.handleActivityResult(requestCode, resultCode, data)
        // 2.rebuild media list
        rebuildMediaList()
        // 3.remove in queue
        if (deletedMedia.isNotEmpty()) imageUploader.removeMedia(deletedMedia)
        // 4.Enter the queue.
        if (newMedia.isNotEmpty()) imageUploader.enqueueAll(newMedia)
    }

    fun rebuildMediaList() {
        mediaWrappers.clear()
        gallery.medias.forEach {
            // remote media without a url is shown as still uploading
            val flag = it.isRemote && it.url.isNullOrEmpty()
            if (flag) {
                val mediaWrapper = MediaWrapper(MediaWrapper.UPLOAD_STATUS_UPLOADING, it)
                mediaWrappers.add(mediaWrapper)
            } else {
                val mediaWrapper = MediaWrapper(MediaWrapper.UPLOAD_STATUS_SUCCESS, it)
                mediaWrappers.add(mediaWrapper)
            }
        }
        adapter.items = mediaWrappers
        adapter.notifyDataSetChanged()
        if (mediaWrappers.size == MAX_MEDIA_COUNT) addPictureButton.setGone() else addPictureButton.setVisible()
    }

    fun pickMedia() {
        // When the context is not an Activity, nothing is opened.
        if (context is Activity) {
            // Remote media do not count against the limit: with two media of which one is remote,
            // maxSize is 3 - 2 + 1 = 2.
            var maxSize: Int = MAX_MEDIA_COUNT - gallery.medias.size
            gallery.medias.forEach {
                if (it.isRemote) maxSize++
            }
            gallery.openMultiSelect(context as Activity, maxSize)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        scopeProvider.onAttach()
        addPictureButton.clicks(scopeProvider).subscribe(this@ImageAddView::requestStoragePermission)
        // Retry marks the wrapper uploading at once and re-enqueues only its media; a wrapper with
        // null media shows uploading with nothing queued.
        adapter.register(
            MediaWrapper::class.java,
            ImageViewBinder(
                scopeProvider,
                onDelete = {
                    cback.onMediaDeleted(it)
                },
                onClick = {
                    gallery.previewAll(context, it)
                },
                onAgain = {
                    it.uploadStatus = MediaWrapper.UPLOAD_STATUS_UPLOADING
                    adapter.notifyDataSetChanged()
                    val list = arrayListOf<Media>()
                    it.media?.let { list.add(it) }
                    imageUploader.enqueueAll(list)

                }
            )
        )
        pictureList.adapter = adapter

        // Second callback: a matching item goes to status 1 and the host is told of the
        // success. Third callback: a matching item goes to status 2, then to status 3 one
        // second later. Both of those statuses show retry.
        imageUploader.setCallbacks({
            adapter.notifyDataSetChanged()
        }, { media ->
            adapter.items.map { it as MediaWrapper }.forEach {
                // Every wrapper with a matching id is updated, and each match notifies the host
                // once.
                if (it.media?.id == media.id) {
                    it.uploadStatus = MediaWrapper.UPLOAD_STATUS_SUCCESS
                    adapter.notifyDataSetChanged()
                    cback.onUploadSucceeded()
                }
            }
        }, { media ->
            adapter.items.map { it as MediaWrapper }.forEach {
                if (it.media?.id == media.id) {
                    it.uploadStatus = MediaWrapper.UPLOAD_STATUS_FAILED
                    adapter.notifyDataSetChanged()
                    cback.onUploadFailed()
                    // Handler() binds to the calling thread's Looper, so this callback must run on
                    // a thread that has one.
                    Handler().postDelayed({
                        it.uploadStatus = MediaWrapper.UPLOAD_STATUS_RETRY
                        adapter.notifyDataSetChanged()
                    }, 1000)

                }
            }
        })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Signals detach to the scope provider that the click subscriptions are bound to.
        scopeProvider.onDetach()
    }
}

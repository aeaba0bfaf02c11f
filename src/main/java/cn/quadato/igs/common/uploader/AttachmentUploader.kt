/*
 * Uploads items of type T one at a time through AttachmentRepo. enqueue, enqueueAll and
 * prependMedia fill a pending list, and uploadNext takes its head and subscribes. The doFinally
 * step calls uploadNext again, so each finished, failed or cancelled upload starts the next.
 * Subclasses supply the key, the Uri and how a returned Attachment is written back into the item.
 */
package cn.quadato.igs.common.uploader

import android.content.Context
import android.net.Uri
import cn.quadato.igs.base.rx.SchedulersProvider
import cn.quadato.igs.common.attachment.Attachment
import cn.quadato.igs.common.attachment.AttachmentRepo
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.tools.PictureFileUtils
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable

abstract class AttachmentUploader<T>(
    private val repo: AttachmentRepo,
    private val schedulersProvider: SchedulersProvider
) {

    private var onStart: ((T) -> Unit)? = null
    private var onSuccess: ((T) -> Unit)? = null
    private var onFailed: ((T) -> Unit)? = null
    private val pendingItems = mutableListOf<T>()
    private var currentItem: T? = null
    private var uploadDisposable: Disposable? = null

    protected abstract fun getUploadKey(item: T): String

    abstract fun getUri(item: T): Uri

    abstract fun applyAttachment(item: T, attachment: Attachment): T

    fun setCallbacks(
        onStart: ((T) -> Unit)? = null,
        onSuccess: ((T) -> Unit)? = null,
        onFailed: ((T) -> Unit)? = null
    ) {
        this.onStart = onStart
        this.onSuccess = onSuccess
        this.onFailed = onFailed
    }

    /**
     * Clears currentItem before disposing, so the doFinally that the dispose triggers can start
     * the next item, and callers can see whether it did by checking currentItem.
     */
    private fun disposeUpload() {
        currentItem = null
        uploadDisposable?.dispose()
    }

    fun destroy(context: Context? = null) {
        // Clearing the queue first leaves nothing for the uploadNext that disposal triggers
        // through doFinally.
        pendingItems.clear()
        disposeUpload()
        context?.let {
            Flowable.just(it)
                .subscribeOn(schedulersProvider.io())
                .subscribe {
                    PictureFileUtils.deleteCacheDirFile(it, PictureMimeType.ofImage())
                }
        }
    }

    private fun uploadItem(item: T): Disposable {
        return repo.uploadUri(getUploadKey(item), getUri(item))
            .observeOn(schedulersProvider.ui())
            .doOnSubscribe {
                onStart?.invoke(item)
            }
            .doFinally {
                // doFinally runs after the subscriber's callbacks and also on dispose, so the
                // queue advances after success, error and cancellation alike.
                uploadNext()
            }
            .map {
                applyAttachment(item, it)
            }
            .subscribe({
                currentItem = null
                onSuccess?.invoke(it)
            }, {
                currentItem = null
                onFailed?.invoke(item)
            })
    }

    @Synchronized
    private fun uploadNext() {
        if (pendingItems.isNotEmpty()) {
            val item = pendingItems[0]
            pendingItems.remove(item)
            currentItem = item
            uploadDisposable = uploadItem(item)
        }
    }

    fun prependMedia(mediaList: List<T>) {
        pendingItems.addAll(0, mediaList)
        // Starts only when an earlier upload exists and its disposable is disposed; otherwise the
        // items wait at the head of the queue.
        if (uploadDisposable?.isDisposed != true) return
        uploadNext()
    }

    fun cancelUpload(item: T) {
        if (currentItem == item) {
            disposeUpload()
            // If disposal already started the next item through doFinally, currentItem is set
            // again and this call is skipped, which keeps two uploads from running at once.
            if (currentItem == null) uploadNext()
        }
    }

    fun removeMedia(mediaList: List<T>) {
        pendingItems.removeAll(mediaList)
        if (mediaList.contains(currentItem)) {
            disposeUpload()
            if (currentItem == null) uploadNext()
        }
    }

    fun isIdle() = pendingItems.isEmpty() && currentItem == null

    fun enqueue(item: T) {
        pendingItems.add(item)
        // A completed upload's disposable reports disposed, so this returns only while an upload
        // is in flight; if no upload exists yet, it starts one.
        if (uploadDisposable?.isDisposed == false) return
        uploadNext()
    }

    fun enqueueAll(mediaList: List<T>) {
        if (mediaList.isEmpty()) return
        pendingItems.addAll(mediaList)
        if (uploadDisposable?.isDisposed == false) return
        uploadNext()
    }
}

/*
 * Builds a compound view that lets the user pick documents with the system picker, lists them in a
 * RecyclerView and uploads each one through a FileUploader, reporting each step to a host
 * callback. The list fileWrappers is the adapter's backing data, so every change to it is followed
 * by an adapter notify call. bindUploader must run first, because it registers the item binder,
 * attaches the adapter and wires the uploader's start, success and failure callbacks. The host
 * forwards picker results to handleFile or handleValidatedFile, which add the file in the
 * uploading state and enqueue it.
 */
package cn.quadato.igs.common.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.base.common.FileNameUtils
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewScopeProvider
import cn.quadato.igs.base.extensions.showViewToastWithDuration
import cn.quadato.igs.common.attachment.Attachment
import cn.quadato.igs.common.attachment.toAttachment
import cn.quadato.igs.common.data.LocalFile
import cn.quadato.igs.common.data.LocalFileWrapper
import cn.quadato.igs.common.data.fromAttachment
import cn.quadato.igs.common.data.fromUri
import cn.quadato.igs.common.file.R
import cn.quadato.igs.common.preview.AttachmentPreviewActivity
import cn.quadato.igs.common.uploader.FileUploader
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.resolveColor
import cn.quadato.igs.ui.extensions.setVisible
import com.drakeet.multitype.MultiTypeAdapter

class FileAddView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayoutCompat(context, attrs, defStyle) {

    companion object {
        /**
         * Only handleValidatedFile consults this list, using an exact string match against the
         * FileNameUtils.getExtension result.
         */
        val allowedExtensions = listOf(
            "zip",
            "doc",
            "docx",
            "ppt",
            "xls",
            "wps",
            "txt",
            "pdf",
            "jpg",
            "png",
            "xlsx",
            "pptx",
            "jpeg"
        )
    }

    /**
     * Passed to startActivityForResult in openFilePicker and checked in both handle methods, so
     * results for other requests are ignored.
     */
    private val requestCode = 257
    private val scopeProvider = AutoDisposeViewScopeProvider()
    /**
     * Same instance the adapter reads as its items, so mutating it changes adapter.items directly.
     */
    private val fileWrappers = arrayListOf<LocalFileWrapper>()
    private val adapter = MultiTypeAdapter(fileWrappers)
    private var uploader: FileUploader? = null
    private var callBack: uploadCallBack? = null
    /**
     * -1 means no limit; it is compared with fileCount only when the add button is clicked.
     */
    var maxCount: Int = -1

    // views
    private val addButton: AppCompatImageView
    private val fileList: RecyclerView
    private val titleLabel: TextView
    private val postfixLabel: TextView
    /**
     * Memoizes findViewById by id; only successful lookups are stored, so a missing id is searched
     * again on every call.
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Counts every listed entry, whatever its upload state.
     */
    val fileCount: Int
        get() = adapter.itemCount

    /**
     * After clearing, the next findCachedView queries the view hierarchy again.
     */
    fun clearViewCache() {
        viewCache.clear()
    }

    fun findCachedView(resId: Int): View? {
        var cachedView = viewCache[resId]
        if (cachedView != null) return cachedView
        cachedView = findViewById(resId)
        if (cachedView != null) {
            viewCache[resId] = cachedView
        }
        return cachedView
    }

    /**
     * A null list does nothing; converted entries are appended without being enqueued for upload,
     * and the whole list is redrawn.
     */
    fun addAttachments(attachments: List<Attachment>?) {
        val mapped = attachments?.map {
            it.fromAttachment()
        }
        mapped?.run {
            fileWrappers.addAll(this)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Calling this again registers another binder and replaces both the stored callback and the
     * uploader callbacks.
     */
    fun bindUploader(
        uploader: FileUploader,
        callback: uploadCallBack?
    ) {
        this.uploader = uploader
        this.callBack = callback
        val fileViewBinder = FileViewBinder(
            scopeProvider,
            { file, index: Int ->
                this.uploader?.cancelUpload(file.localFile)
                fileWrappers.removeAt(index)
                adapter.notifyDataSetChanged()
                this.callBack?.onFileRemoved(file)
            },
            { fileWrapper: LocalFileWrapper, _: Int ->
                AttachmentPreviewActivity.start(context, fileWrapper.localFile.toAttachment())
            },
            { fileWrapper: LocalFileWrapper, index: Int ->
                fileWrapper.uploadStatus = LocalFileWrapper.UPLOAD_STATUS_UPLOADING
                adapter.notifyItemChanged(index)
                this.uploader?.enqueue(fileWrapper.localFile)
            }
        )
        adapter.register(LocalFileWrapper::class.java, fileViewBinder)
        fileList.adapter = adapter
        // Three callbacks in order: upload started, upload succeeded, upload failed.
        uploader.setCallbacks(
            { item: LocalFile ->
                this.callBack?.onUploadStart(item)
            },
            { item: LocalFile ->
                adapter.items.forEachIndexed { index, localFileWrapper ->
                    localFileWrapper as LocalFileWrapper
                    // Rows match by uri, so every row holding the same file gets the returned url
                    // and the success state.
                    if (localFileWrapper.localFile.uri == item.uri) {
                        localFileWrapper.localFile.url = item.url
                        localFileWrapper.uploadStatus = LocalFileWrapper.UPLOAD_STATUS_SUCCESS
                        adapter.notifyItemChanged(index)
                    }
                }
                this.callBack?.onUploadSuccess(item)
            },
            { item: LocalFile ->
                adapter.items.forEachIndexed { index, localFileWrapper ->
                    localFileWrapper as LocalFileWrapper
                    // Each matching row shows its own toast and triggers its own onUploadFailed
                    // call.
                    if (localFileWrapper.localFile.uri == item.uri) {
                        Toast.makeText(context, "附件上传失败!", Toast.LENGTH_SHORT).show()
                        localFileWrapper.uploadStatus = LocalFileWrapper.UPLOAD_STATUS_FAILED
                        adapter.notifyItemChanged(index)
                        this.callBack?.onUploadFailed()
                        // leave the failed state after one second
                        Handler().postDelayed({
                            // Looks the wrapper up again by identity because it may have been
                            // removed or shifted during the delay. For example, if the row was
                            // removed, indexOfFirst returns -1 and nothing changes. If retry was
                            // tapped, the state is UPLOADING and it stays so.
                            val current = fileWrappers.indexOfFirst { it === localFileWrapper }
                            if (current >= 0 && localFileWrapper.uploadStatus == LocalFileWrapper.UPLOAD_STATUS_FAILED) {
                                localFileWrapper.uploadStatus = LocalFileWrapper.UPLOAD_STATUS_RETRY
                                adapter.notifyItemChanged(current)
                            }
                        }, 1000)
                    }
                }
            }
        )
    }

    /**
     * resultCode is not read; any result for this request that carries a data Uri is added at the
     * end and enqueued immediately. maxCount is not checked here.
     */
    fun handleFile(requestCode: Int, resultCode: Int, it: Intent?) {
        if (requestCode == this.requestCode && it != null) {
            val uri = it.data
            if (uri != null) {
                val localFile = uri.fromUri(context)
                fileWrappers.add(LocalFileWrapper(LocalFileWrapper.UPLOAD_STATUS_UPLOADING, localFile))
                adapter.notifyItemInserted(fileWrappers.size - 1)
                uploader?.enqueue(localFile)
            }
        }
    }

    /**
     * Same as handleFile, but a file whose extension is not in allowedExtensions only produces a
     * toast and is neither listed nor uploaded.
     */
    fun handleValidatedFile(requestCode: Int, resultCode: Int, it: Intent?) {
        if (requestCode == this.requestCode && it != null) {
            val uri = it.data
            if (uri != null) {
                val localFile = uri.fromUri(context)
                val extension =
                    FileNameUtils.getExtension(localFile.fileName)
                if (!allowedExtensions.contains(extension)) {
                    showViewToastWithDuration(this, "不支持上传该文件格式")
                } else {
                    fileWrappers.add(LocalFileWrapper(LocalFileWrapper.UPLOAD_STATUS_UPLOADING, localFile))
                    adapter.notifyItemInserted(fileWrappers.size - 1)
                    uploader?.enqueue(localFile)
                }
            }
        }
    }

    fun openFilePicker(activity: Activity) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * Inflates the layout into this view and resolves the four children through the cache. A
     * missing id makes these casts throw at construction.
     */
    init {
        inflate(getContext(), R.layout.common_view_add_file_layout, this)
        addButton = findCachedView(R.id.file_ib_add_file_btn)!! as AppCompatImageView
        fileList = findCachedView(R.id.file_rv_add_file_list) as RecyclerView
        titleLabel = findCachedView(R.id.file_tv_add_title) as AppCompatTextView
        postfixLabel = findCachedView(R.id.file_tv_label_postfix) as AppCompatTextView
    }

    /**
     * A new click subscription is made on every attach and is scoped to scopeProvider, which
     * onDetachedFromWindow ends.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        scopeProvider.onAttach()
        addButton.clicks(scopeProvider).subscribe {
            // For example, with maxCount 3 and three listed files, the click shows the limit toast
            // and stops; with -1 the check is skipped.
            if (maxCount != -1 && fileCount >= maxCount) {
                showViewToastWithDuration(addButton, "附件上传最多${maxCount}个")
                return@subscribe
            }
            // The click does not open the picker itself; it only forwards the two storage
            // permissions to the callback, which stays null until bindUploader sets it.
            callBack?.requestPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scopeProvider.onDetach()
    }

    /**
     * Takes a color resource id, not a color value; resolveColor turns it into the value.
     */
    fun setLabelColor(@ColorRes color: Int) {
        titleLabel.setTextColor(
            resolveColor(
                this,
                color
            )
        )
    }

    fun setLabelPostfixColor(@ColorRes color: Int) {
        postfixLabel.setTextColor(
            resolveColor(
                this,
                color
            )
        )
    }

    /**
     * Makes the postfix label visible before setting its text.
     */
    fun setLabelPostfixText(postfix: String) {
        postfixLabel.setVisible()
        postfixLabel.text = postfix
    }

    fun setLabelText(label: String) {
        titleLabel.text = label
    }

    /**
     * Implemented by the host. onUploadFailed carries no file, unlike the other upload events.
     */
    interface uploadCallBack {
        fun onUploadStart(localFile: LocalFile)
        fun onUploadFailed()
        fun onUploadSuccess(localFile: LocalFile)
        fun onFileRemoved(localWrapFile: LocalFileWrapper)
        fun requestPermissions(vararg permission: String)
    }
}

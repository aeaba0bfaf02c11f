/*
 * Uploads local files and URIs to the attachment service and fetches preview data. uploadFile
 * settles the name and delegates to uploadUri, which builds the request body and calls uploadPart,
 * the only caller of the upload endpoint. Upload results are unwrapped from ApiResult and
 * subscribed on the io scheduler. Preview requests go through applyFlowableSchedulers instead.
 */
package cn.quadato.igs.common.attachment

import android.content.Context
import android.net.Uri
import androidx.core.net.toUri
import cn.quadato.igs.base.extensions.applyFlowableSchedulers
import cn.quadato.igs.base.http.UriRequestBody
import cn.quadato.igs.base.http.unwrapResult
import cn.quadato.igs.base.rx.SchedulersProvider
import cn.quadato.igs.common.data.PreviewResult
import io.reactivex.Flowable
import java.io.File
import java.util.UUID
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class AttachmentRepo @Inject constructor(private val context: Context,
                                         private val attachmentApi: AttachmentApi,
                                         private val schedulersProvider: SchedulersProvider) {
    fun fetchPreview(id: String) : Flowable<PreviewResult> =
        attachmentApi
            .getPreview(id = id)
            .unwrapResult()
            .applyFlowableSchedulers(schedulersProvider)

    fun uploadUri(fileName: String? = null, fileUri: Uri): Flowable<Attachment> {
        val uploadFileName = if (fileName.isNullOrEmpty()) {
            fileUri.lastPathSegment ?: UUID.randomUUID().toString()
        } else {
            fileName
        }
        return uploadPart(uploadFileName, uriToRequestBody(fileUri))
    }

    /**
     * Turns the File into a file: URI so that uriToRequestBody can take its direct-file path.
     */
    fun uploadFile(fileName: String? = null, file: File): Flowable<Attachment> {
        val uploadFileName = if (fileName.isNullOrEmpty()) {
            file.name
        } else {
            fileName
        }
        return uploadUri(uploadFileName, file.toUri())
    }

    private fun uriToRequestBody(fileUri: Uri): RequestBody {
        // Only file: URIs pointing at a readable file get a direct File body. Other schemes such
        // as content:, and unreadable files, are streamed through UriRequestBody with the context.
        if (fileUri.scheme == "file" && fileUri.path != null) {
            fileToRequestBody(File(fileUri.path ?: ""))?.let {
                return@uriToRequestBody it
            }
        }
        return UriRequestBody(fileUri, context)
    }

    private fun fileToRequestBody(file: File): RequestBody? {
        if (file.canRead()) {
            return file.asRequestBody(MultipartBody.FORM)
        }
        return null
    }

    /**
     * Sends the body as form part "file" with open fixed at 0. Only subscribeOn is applied, so
     * callers choose the thread they observe on.
     */
    private fun uploadPart(fileName: String = "", body: RequestBody) =
        attachmentApi.uploadFile(MultipartBody.Part.createFormData("file", fileName, body), 0)
            .unwrapResult()
            .subscribeOn(schedulersProvider.io())


}

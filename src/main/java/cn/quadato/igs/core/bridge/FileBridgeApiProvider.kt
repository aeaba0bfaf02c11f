/*
 * Exposes a "file" bridge namespace that lets web pages preview a document and save an image to
 * the device gallery. Saving first asks for storage read/write permissions, and only a grant leads
 * to handleSaveImage. That method picks the image source from "type": "base64" asks the page's
 * JavaScript for image data and hands it to a worker thread for decoding, while other types
 * download the image through coreRepo. Errors from decoding or from the gallery save are caught
 * with runCatching and reported to the page as "保存失败".
 */
package cn.quadato.igs.core.bridge

import android.Manifest
import android.graphics.BitmapFactory
import android.util.Base64
import cn.quadato.igs.base.IGSProtocol
import cn.quadato.igs.base.util.BitmapUtils
import cn.quadato.igs.base.util.IntentUtils
import cn.quadato.igs.core.R
import cn.quadato.igs.core.api.CoreRepo
import cn.quadato.igs.router.Router
import com.afollestad.materialdialogs.MaterialDialog
import com.quick.jsbridge.IHybridContainer
import com.quick.jsbridge.bridge.BridgeApiMethod
import com.quick.jsbridge.bridge.BridgeApiProvider
import com.quick.jsbridge.bridge.Callback
import com.uber.autodispose.ScopeProvider
import org.json.JSONObject
import timber.log.Timber
import java.util.concurrent.Executors

class FileBridgeApiProvider(
    private val coreRepo: CoreRepo,
    private val scopeProvider: ScopeProvider
) : BridgeApiProvider {

    override val name: String = "file"

    @BridgeApiMethod(name = "filePreView")
    fun filePreView(webLoader: IHybridContainer, param: JSONObject, callback: Callback) {
        Timber.d("filePreView() called with: webLoader = $webLoader, param = $param, callback = $callback")
        val link = param.optString("link")
        val name = param.optString("name")
        // optString returns "" for a missing key, so an absent link or name ends in the
        // request-error string rather than an exception.
        if (link.isNotEmpty() && name.isNotEmpty()) {
            // 打开文件预览页
            Router.openFilePreview(link, name)
            callback.applySuccess()
        } else {
            callback.applyFail(webLoader.page.context!!.getString(R.string.status_request_error))
        }
    }

    @BridgeApiMethod(name = "saveImage")
    fun saveImage(webLoader: IHybridContainer, param: JSONObject, callback: Callback) {
        Timber.d("saveImage() called with: webLoader = $webLoader, param = $param, callback = $callback")
        // Both storage permissions are requested together, and the callback's state tells whether
        // they were granted.
        val permissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        IntentUtils.requestPermissionsFromFragment(
            webLoader.page.fragment,
            permissions
        ) { state, description ->
            // state 为 1 时已授权，为 2 时权限被拒绝
            if (state == 1) {
                handleSaveImage(webLoader, param, callback)
            } else if (state == 2) {
                // On denial, a dialog names the refused permission through description. The
                // positive button opens the app settings and reports success with an empty string,
                // and the negative button reports failure with "已取消".
                MaterialDialog(webLoader.page.activity!!)
                    .message(text = "${description}权限被禁止，无法保存图片，请到设置中开启${description}权限后重试")
                    .positiveButton {
                        IntentUtils.openAppSettings(webLoader.page.activity!!)
                        callback.applySuccess("")
                        it.dismiss()
                    }
                    .negativeButton {
                        callback.applyFail("已取消")
                        it.dismiss()
                    }
                    .show()
            }
        }

    }

    private fun handleSaveImage(
        webLoader: IHybridContainer,
        param: JSONObject,
        callback: Callback
    ) {
        // "type" selects how the image is obtained. "data" carries the address or identifier for
        // every type except base64.
        val imgType = param.optString("type")
        var imgData = param.optString("data")
        // The base64 branch ignores "data" because the image comes from the page's vm.getBase64Url
        // result. It returns before the empty-data check, so that check only applies to the
        // download types.
        if (imgType == "base64") {
            // 由页面 JS 返回 base64 编码的图片数据
            webLoader.callJsForResult("vm.getBase64Url", "") { bd ->
                decodeAndSaveAsync(webLoader, callback, bd)
            }
            return
        }
        if (imgData.isNullOrEmpty()) {
            callback.applyFail("不支持的图片类型")
            return
        }
        // An "id" is turned into a full address by IGSProtocol.toRealUrl. Any other non-base64
        // type uses "data" unchanged as the download address.
        if (imgType == "id") {
            imgData = IGSProtocol.toRealUrl(imgData)
        }
        coreRepo.downloadStream(imgData) { inputStream, throwable ->
            when {
                // A download error is checked before the stream, so an error is reported even if a
                // stream was also supplied.
                throwable != null -> {
                    callback.applyFail("保存失败")
                }
                inputStream != null -> {
                    // runCatching wraps both the bitmap decode and the gallery save, so a failure
                    // in either, or a null context hitting !!, becomes "保存失败".
                    val uriResult = kotlin.runCatching {
                        val bitmap = BitmapFactory.decodeStream(inputStream)
                        BitmapUtils.saveToGallery(
                            webLoader.page.context!!,
                            bitmap
                        )
                    }
                    uriResult.onSuccess {
                        callback.applySuccessWithResult(mapOf("msg" to "保存成功"))
                    }
                    uriResult.onFailure {
                        callback.applyFail("保存失败")
                    }
                }
            }

        }
    }

    private fun decodeAndSaveAsync(webLoader: IHybridContainer, callback: Callback, imgData: String) {
        // A new single-thread executor is created on each call and is shut down once its task is
        // queued, so its thread ends after the task; decoding runs off the caller's thread.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            decodeAndSave(webLoader, imgData, callback)
        }
        executor.shutdown()
    }

    private fun decodeAndSave(webLoader: IHybridContainer, imgData: String, callback: Callback) {
        val context = webLoader.page.context
        if (context != null) {
            val uriResult = kotlin.runCatching {
                // Everything after the first comma is kept, so "data:image/png;base64,AAAA" yields
                // "AAAA". If there is no comma, indexOf returns -1, the start index becomes 0, and
                // the whole string is decoded.
                val base64Image = imgData.substring(imgData.indexOf(",") + 1)
                val decodedString = Base64.decode(base64Image, Base64.DEFAULT)
                val decodedByte =
                    BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                BitmapUtils.saveToGallery(
                    context,
                    decodedByte
                )
            }
            uriResult.onSuccess {
                callback.applySuccessWithResult(mapOf("msg" to "保存成功"))
            }
            uriResult.onFailure {
                callback.applyFail("保存失败")
            }
        }
    }

}

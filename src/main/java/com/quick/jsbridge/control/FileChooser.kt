package com.quick.jsbridge.control

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import cn.quadato.igs.base.util.IntentUtils
import cn.quadato.igs.common.pictureselector.Gallery
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onCancel
import com.afollestad.materialdialogs.list.listItems
import com.quick.jsbridge.IHybridContainer
import com.quick.jsbridge.webview.components.IFileChooser
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import timber.log.Timber

/**
 * Asks the user to pick images or files for a web page's file input, launches the matching picker,
 * and sends the chosen Uris back through the stored callback once the host fragment reports the
 * activity result.
 */
class FileChooser(private val pageContainer: IHybridContainer) : IFileChooser {
    /**
     * Set only after the user picks a list item; onActivityResult and the exception path in
     * startChooserIntent deliver results through it.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Kept so onActivityResult can read the media selected in the most recent gallery session.
     */
    private var gallery: Gallery? = null

    private fun isMultipleMode(params: WebChromeClient.FileChooserParams): Boolean {
        // Any mode other than open-multiple is handled as a single pick.
        return params.mode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE
    }

    private fun requestPermissionThenChooseFile(
        context: Context,
        callback: ValueCallback<Array<Uri>>,
        params: WebChromeClient.FileChooserParams,
    ) {
        // The result lambda either starts the system chooser or answers the callback with null and
        // shows a dialog that links to the app settings.
        IntentUtils.requestPermissionsFromFragment(
            pageContainer.page.fragment,
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ) { code, permissionText ->
            if (code == IntentUtils.GRANTED_CODE) {
                // The failure path of startChooserIntent reports through the field, which
                // onShowFileChooser sets before this method runs.
                startChooserIntent(context, params)
            } else {
                callback.onReceiveValue(null)
                MaterialDialog(context)
                    .message(text = "${permissionText}权限被禁止，无法查看附件，请到设置中开启")
                    .positiveButton(click = {
                        IntentUtils.openAppSettings(context)
                    })
                    .show()
            }
        }
    }

    private fun startChooserIntent(context: Context, params: WebChromeClient.FileChooserParams) {
        try {
            val i = params.createIntent()
            // Replaces the MIME type from the params, so every file type is offered.
            i.type = "*/*"
            val chooser = Intent.createChooser(i, "选择操作")
            // The chooser is started only when some activity resolves it.
            if (chooser.resolveActivity(context.packageManager) != null) {
                pageContainer.page.fragment.startActivityForResult(
                    chooser,
                    WebLoaderControl.REQUEST_CODE_FILE_CHOOSER
                )
            }
        } catch (e: Exception) {
            Timber.e(e)
            filePathCallback?.onReceiveValue(null)
        }
    }

    private fun openGallery(context: Context, params: WebChromeClient.FileChooserParams) {
        val gallery = Gallery()
        this.gallery = gallery
        gallery.openMultiSelect(pageContainer.page.fragment,
            if (isMultipleMode(params)) {
                // Multiple mode caps the selection at 100 items; every other mode allows just 1.
                100
            } else 1
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Gallery requests are checked first; if no gallery was opened, control falls through to
        // the request-code check below.
        if (Gallery.isPickRequest(requestCode)) {
            gallery?.let {
                it.handleActivityResult(requestCode, resultCode, intent)
                // Each selected media item becomes one Uri, so picking three images yields an
                // array of three.
                val ret = it.medias.map { media -> media.uri }.toTypedArray()
                filePathCallback?.onReceiveValue(ret)
                return
            }
        }
        // parseResult turns the result code and returned intent into the Uri array passed to the
        // page.
        if (requestCode == WebLoaderControl.REQUEST_CODE_FILE_CHOOSER) {
            filePathCallback?.onReceiveValue(
                WebChromeClient.FileChooserParams.parseResult(
                    resultCode,
                    intent
                )
            )
        }
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams,
    ) {
        // Without a context the method returns and never answers the callback.
        val context = pageContainer.page.context ?: return
        MaterialDialog(context).title(text = "选择操作")
            .listItems(items = listOf("图片", "文件"), waitForPositiveButton = false) { _, i, _ ->
                this.filePathCallback = filePathCallback
                // Indexes follow the list order: 0 opens the image gallery, 1 opens the file
                // picker.
                when (i) {
                    0 -> {
                        openGallery(context, fileChooserParams)
                    }

                    1 -> {
                        requestPermissionThenChooseFile(context,
                            filePathCallback,
                            fileChooserParams)
                    }
                }
            }
            .onCancel {
                // Dismissing the list answers the page with null.
                filePathCallback.onReceiveValue(null)
            }
            .show()
    }
}

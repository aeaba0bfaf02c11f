/*
 * Routed at "/file/preview", this activity builds an Attachment and then either hands image files
 * to an image viewer and closes, or asks for storage permission and shows a preview fragment in
 * its container. The Attachment comes from a stored "attachment" argument or from URL-decoded
 * link, name and size route parameters. The chosen fragment gets the activity's title bar. Sharing
 * and tracking calls go through controlShareImpl, which ARouter injects. Subclasses can change
 * image handling through shouldShowList and openImages.
 */
package cn.quadato.igs.common.preview

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import cn.quadato.igs.base.IGSProtocol
import cn.quadato.igs.base.common.FileNameUtils
import cn.quadato.igs.base.component.BaseActivity
import cn.quadato.igs.base.component.BaseFragment
import cn.quadato.igs.base.extensions.showToastSafely
import cn.quadato.igs.base.extras.Args
import cn.quadato.igs.base.util.IntentUtils
import cn.quadato.igs.common.attachment.Attachment
import cn.quadato.igs.common.file.R
import cn.quadato.igs.common.preview.igs.FilePreviewFragment
import cn.quadato.igs.ui.AppControlManager
import cn.quadato.igs.ui.titlebar.TitleBar

import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen

import dagger.android.AndroidInjection

import java.net.URLDecoder

@SensorsDataIgnoreTrackAppViewScreen
@Route(path = "/file/preview")
open class AttachmentPreviewActivity : BaseActivity() {

    /**
     * ARouter fills this in onCreate, so it stays null before that. Every use goes through a safe
     * call, so if it is absent, share and dispatchControl do nothing.
     */
    @JvmField
    @Autowired(name = "/file/control")
    var controlShareImpl: ControlPreviewShareImpl? = null

    private lateinit var titleBar: TitleBar
    private lateinit var previewContainer: FrameLayout
    private var attachment: Attachment? = null

    /**
     * These route parameters arrive URL-encoded. They are decoded in place only when no
     * "attachment" argument is present.
     */
    @JvmField
    @Autowired(name = "link")
    var link: String? = ""

    @JvmField
    @Autowired(name = "name")
    var name: String? = ""

    @JvmField
    @Autowired(name = "size")
    var size: String? = ""

    lateinit var layoutPluginHint : View
    lateinit var ivCloseHint: View

    override fun getLayoutId(): Int {
        return R.layout.common_activity_attachment_preview
    }

    private fun initViews() {
        titleBar = findViewById(R.id.common_titlebar_attachment_preview)
        previewContainer = findViewById(R.id.common_container_attachment_preview)
        layoutPluginHint = findViewById(R.id.layoutPluginHint)
        ivCloseHint = findViewById(R.id.ivCloseHint)
        findViewById<TextView>(R.id.tvPluginHint).isSelected = true
        titleBar.setTitle("文件")
    }

    /**
     * A stored Attachment wins over the route parameters. Otherwise each null parameter becomes
     * "", and each value is decoded, so "a%20b.pdf" becomes "a b.pdf". A "+" is also decoded as a
     * space.
     */
    private fun parseAttachment() {
        if (Args.contains(this, "attachment")) {
            attachment = Args.get(this, "attachment") as Attachment?
        } else {
            link = URLDecoder.decode(link ?: "", "utf-8")
            name = URLDecoder.decode(name ?: "", "utf-8")
            size = URLDecoder.decode(size ?: "", "utf-8")
            attachment = Attachment(link = link ?: "", name = name ?: "", size = size ?: "")
        }
    }

    private fun showForwardSuccess(activity: AttachmentPreviewActivity) {
        activity.showToastSafely("转发成功")
    }

    /**
     * 请求相关权限
     */
    private fun requestStoragePermission() {
        // Result 1 goes on to the preview. Result 2 asks the user to open settings, with message
        // put in front of the text. Any other result does nothing, so the container stays empty.
        IntentUtils.requestPermissionsFromActivity(this, arrayOf(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)) { result, message ->
            when (result) {
                1 -> {
                    showPreviewFragment()
                }
                2 -> {
                    hideProgressDialog()
                    MaterialDialog(this)
                        .message(null, "${message}权限被禁止，无法查看附件，请到设置中开启")
                        .positiveButton(null, null) {
                            IntentUtils.openAppSettings(this@AttachmentPreviewActivity)
                        }
                        .negativeButton(null, null) {
                            finish()
                        }
                        .show()
                }
            }
        }
    }

    private fun showPreviewFragment() {
        // Returns early when there is nothing to show or when supportFragmentManager.isStateSaved is true,
        // so that no transaction is started in that state.
        if (attachment == null || supportFragmentManager.isStateSaved) return
        // The null check above makes this non-null.
        val realAttachment = attachment!!
        val isProtocolUri = IGSProtocol.isProtocolUri(Uri.parse(realAttachment.link))
        // A link that parses as an IGS protocol URI gets FilePreviewFragment. Any other link,
        // including an empty one, gets AttachmentPreviewFragment.
        val fragment: BaseFragment = if (isProtocolUri) {
            FilePreviewFragment.newInstance(realAttachment).apply { titleBar = this@AttachmentPreviewActivity.titleBar }
        } else {
            AttachmentPreviewFragment.newInstance(realAttachment).apply { titleBar = this@AttachmentPreviewActivity.titleBar }
        }
        // If the commit throws, the activity finishes rather than leaving an empty screen.
        try {
            supportFragmentManager.beginTransaction().let { transaction ->
                transaction.replace(R.id.common_container_attachment_preview, fragment)
                transaction.commit()
            }
        } catch (ignore: Exception) {
            finish()
        }
    }

    /**
     * This hook does nothing by default. onCreate calls it only when shouldShowList returns true.
     */
    open fun openImages(links: ArrayList<String>) {

    }

    open fun shouldShowList(): Boolean {
        return false
    }

    /**
     * This passes tracking events to controlShareImpl, so it is silent when that is null.
     */
    fun dispatchControl(key: String, map: Map<String, Any>?) {
        controlShareImpl?.saTrack(key, map)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When request 104 returns RESULT_OK, the success toast is shown after a 500 ms delay on
        // this thread's looper.
        if (resultCode == RESULT_OK && requestCode == 104) {
            Handler().postDelayed({
                showForwardSuccess(this)
            }, 500)
        }
    }

    fun share(uri: Uri, fileName: String, fileSize: String, shareType: AppControlManager.FunctionControl) {
        when (shareType) {
            // COLLECTION goes through startShare with the scope provider tied to destroy. Every
            // other type goes through launchFunction. Both paths pass the constant 2.
            AppControlManager.FunctionControl.COLLECTION -> controlShareImpl?.startShare(this, uri, "文件查看器", 2, fileName, fileSize, untilDestroyScopeProvider)
            else -> controlShareImpl?.launchFunction(this, uri, shareType, 2)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate. ARouter injection must run before parseAttachment,
        // because parsing reads the autowired link, name and size.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        parseAttachment()
        val fileName = attachment?.name ?: ""
        // A null attachment gives an empty name, so it takes the non-image path, and
        // showPreviewFragment then returns early.
        if (FileNameUtils.isImageFile(fileName)) {
            if (shouldShowList()) {
                val imageLink = attachment?.link ?: ""
                openImages(arrayListOf(imageLink))
            } else {
                val imageLink = attachment?.link ?: ""
                ImagePreviewActivity.start(this, arrayListOf(imageLink))
            }
            // Image files never reach initViews or the permission request. The activity closes
            // right after handing off the link.
            finish()
        } else {
            initViews()
            requestStoragePermission()
        }
    }

    companion object {

        const val tbsHintKey = "tbs_x5_hint"

        /**
         * 使用[Attachment]直接调用
         */
        fun start(context: Context, attachment: Attachment) {
            val intent = Intent(context, AttachmentPreviewActivity::class.java)
            // The attachment is stored under this class name with the same "attachment" key that
            // parseAttachment looks for.
            Args.put(intent.component?.className, "attachment", attachment)
            context.startActivity(intent)
        }
    }
}

/*
 * Hosts a signing screen where the user draws a signature on a handwriting view, or takes a
 * comment path, and passes the outcome back through the shared DocSigningResult object rather than
 * through the result intent. onCreate injects dependencies, binds the views, wires the buttons,
 * then checks for a connected stylus. Saving a drawing writes a PNG to the cache, records file,
 * encoded data and size, and finishes. A comment coming back through onActivityResult is recorded
 * instead. Each path sets RESULT_OK just before the activity finishes.
 */
package cn.quadato.igs.module.document.signing

import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.hardware.input.InputManager
import android.os.Bundle
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import cn.quadato.handwriting.views.HandwritingView
import cn.quadato.igs.base.component.BaseActivity
import cn.quadato.igs.base.util.BitmapUtils
import cn.quadato.igs.module.document.R
import cn.quadato.igs.module.document.data.DocDetail
import cn.quadato.igs.module.document.detail.action.DocProcessActivity
import cn.quadato.igs.module.document.widget.HintDialog
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible
import cn.quadato.igs.ui.titlebar.TitleBar

import com.google.gson.Gson

import dagger.android.AndroidInjection

import java.io.File

import javax.inject.Inject

import org.jetbrains.anko.dimen

class DocSigningActivity : BaseActivity() {
    override fun getLayoutId() = R.layout.document_activity_doc_signing

    companion object {
        private const val REQUEST_CODE_SIGNING = 1

        /**
         * Leaving width or height at 0 turns off the aspect-ratio resizing of the writing area in
         * initViews.
         */
        fun start(context: Activity, width: Int = 0, height: Int = 0, doc: DocDetail) {
            context.startActivityForResult(
                Intent().apply {
                    putExtra("width", width)
                    putExtra("height", height)
                    putExtra("doc", doc)
                    setClass(context, DocSigningActivity::class.java)
                },
                REQUEST_CODE_SIGNING
            )
        }
    }

    lateinit var titleBar: TitleBar
    lateinit var btnPreview: View
    /**
     * Target aspect ratio read from the intent; both must be positive before the layout listener
     * is used.
     */
    var width = 0
    var height = 0
    private var doc: DocDetail? = null

    @Inject
    lateinit var gson: Gson


    private fun saveSignature() {
        // The bitmap is written to one fixed cache file, so each save overwrites the one before.
        val bitmap = writingView.cropBitmap(writingView.bitmap, dimen(R.dimen.dp_5), 0)
        val file = cacheDir.resolve("signatures.png")
        // The result is stored and the screen closed only when the write succeeds; on failure the
        // activity stays open with nothing recorded.
        if (BitmapUtils.saveBitmap(bitmap, file)) {
            storeSignatureResult(file, bitmap.width, bitmap.height)
            finish()
        }
    }

    private fun storeSignatureResult(
        file: File,
        signatureWidth: Int,
        signatureHeight: Int
    ) {
        DocSigningResult.signatureFile = file
        DocSigningResult.signatureData = BitmapUtils.encodeFile(file)
        DocSigningResult.width = signatureWidth
        DocSigningResult.height = signatureHeight
        // Clearing the comment keeps a signature result from also carrying an older comment.
        DocSigningResult.comment = null
        setResult(Activity.RESULT_OK)
    }

    private fun storeCommentResult(comment: String) {
        // The width and height from an earlier signature are left untouched here.
        DocSigningResult.signatureFile = null
        DocSigningResult.signatureData = null
        DocSigningResult.comment = comment
        setResult(Activity.RESULT_OK)
    }

    /**
     * Runs after every edit button and on each touch release, so the button states follow the
     * view's undo history.
     */
    private fun updateButtons() {
        btnUndo.isEnabled = writingView.canUndo()
        btnRedo.isEnabled = writingView.canRedo()
        btnPreview.isEnabled = writingView.hasContent()
    }

    lateinit var btnEmpty: View
    lateinit var btnUndo: View
    lateinit var btnRedo: View
    lateinit var btnHand: View
    lateinit var btnPen: View
    lateinit var btnSkip: TextView
    lateinit var writingView: HandwritingView
    lateinit var containerWritingView: View
    lateinit var vgFloating: View

    @SuppressLint("ClickableViewAccessibility")
    private fun bindListeners() {
        titleBar.leftView?.clicks(untilDestroyScopeProvider)?.subscribe { finish() }
        btnPreview.clicks(untilDestroyScopeProvider).subscribe {
            saveSignature()
        }
        btnEmpty.clicks(untilDestroyScopeProvider).subscribe {
            writingView.clear()
            updateButtons()
        }
        btnUndo.clicks(untilDestroyScopeProvider).subscribe {
            writingView.undo()
            updateButtons()
        }
        btnRedo.clicks(untilDestroyScopeProvider).subscribe {
            writingView.redo()
            updateButtons()
        }
        btnHand.clicks(untilDestroyScopeProvider).subscribe {
            // A selected hand button turns the finger filter off, which lets finger strokes draw;
            // the initial state in initViews is unselected with the filter on.
            btnHand.isSelected = !btnHand.isSelected
            writingView.setFilterFinger(!btnHand.isSelected)
        }

        btnSkip.clicks(untilDestroyScopeProvider).subscribe {
            doc?.let {
                // An earlier comment stored in DocSigningResult wins; only when it is null or
                // empty does the historical comment apply, and then only if agree is non-empty,
                // else an empty string. With no historical comment the value passed on is null.
                val comment = DocSigningResult.comment.takeUnless { c -> c.isNullOrEmpty() }
                    ?: it.historicalComment?.let { vo ->
                        if (vo.agree.isNotEmpty()) {
                            return@let vo.parseComment(gson)
                        } else {
                            return@let ""
                        }
                    }
                DocProcessActivity.startWithComment(this, it, comment)
            }
        }

        // Returning false leaves the event to the writing view's own touch handling, so drawing
        // still works while this listener only refreshes the buttons on release.
        writingView.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                updateButtons()
            }
            false
        }
        // Sets the initial button states before any stroke has been drawn.
        updateButtons()
    }

    private val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener removes itself first, so the resize runs once on the first layout pass.
            containerWritingView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            // Height follows the requested ratio at the container's measured width; for example
            // width 600, height 300 and a container 1080 wide gives 1080 * 300 / 600 = 540.
            val targetHeight = (containerWritingView.width.toDouble() * height / width).toInt()
            containerWritingView.layoutParams.height = targetHeight
            containerWritingView.requestLayout()
            // The floating overlay gets the same height so that it covers the writing area
            // exactly.
            vgFloating.layoutParams.height = targetHeight
            vgFloating.requestLayout()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initViews() {
        titleBar = findViewById<TitleBar>(R.id.document_titlebar_doc_signing)
        btnEmpty = findViewById<ImageView>(R.id.document_iv_doc_signing_empty)
        btnUndo = findViewById<ImageView>(R.id.document_iv_doc_signing_undo)
        btnRedo = findViewById<ImageView>(R.id.document_iv_doc_signing_redo)
        btnHand = findViewById<ImageView>(R.id.document_iv_doc_signing_hand)
        btnPen = findViewById<ImageView>(R.id.document_iv_doc_signing_pen)
        btnSkip = findViewById<TextView>(R.id.document_btn_doc_signing_skip)
        writingView = findViewById<HandwritingView>(R.id.document_writing_view_doc_signing)
        containerWritingView = findViewById<FrameLayout>(R.id.document_vg_doc_signing_writing_view)
        vgFloating = findViewById<FrameLayout>(R.id.document_vg_doc_signing_floating)
        btnPreview = findViewById<TextView>(R.id.document_btn_doc_signing_preview)

        btnHand.isSelected = false
        writingView.setFilterFinger(true)
        writingView.setPen(16f, 1)

        // The extras must be read here, before the check below decides whether resizing applies.
        width = intent.getIntExtra("width", 0)
        height = intent.getIntExtra("height", 0)
        doc = intent.getParcelableExtra("doc")
        doc?.let {
            btnSkip.text = if (it.isOutbound) "跳过，直接同意" else "输入意见"
        }

        // Guarding on both values keeps the division in the layout listener away from zero;
        // without them the container keeps its layout height and the overlay stays hidden.
        if (width > 0 && height > 0) {
            containerWritingView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
            vgFloating.setVisible()
            // The overlay hides itself after one tap.
            vgFloating.clicks(untilDestroyScopeProvider).subscribe {
                vgFloating.setGone()
            }
        }
    }

    private val hintDialog by lazy {
        HintDialog(this)
    }

    private fun checkStylusConnection() {
        // 判断蓝牙
        val adapter = BluetoothAdapter.getDefaultAdapter()
        if (adapter != null && adapter.isEnabled) {
            // 判断手写笔是否连接到PAD上
            val manager = getSystemService(Context.INPUT_SERVICE) as? InputManager
            // A device only counts if it reports both mouse and keyboard sources; when the input
            // service is unavailable no id is found and the warning is shown.
            val penId = manager?.inputDeviceIds?.firstOrNull { id ->
                val device = manager.getInputDevice(id)
                device.supportsSource(InputDevice.SOURCE_MOUSE) &&
                    device.supportsSource(InputDevice.SOURCE_KEYBOARD)
            }
            if (penId == null) {
                hintDialog.showTitleContent("提示", "签字笔可能未正确连接到设备。请检查签字笔与PAD的连接情况")
            }
        } else {
            hintDialog.showTitleContent("提示", "蓝牙未开启，签字笔将无法使用。请检查签字笔与PAD的连接情况。")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 837 && resultCode == Activity.RESULT_OK && data != null) {
            val comment = data.getStringExtra("comment")
            // A missing comment becomes an empty string, so DocSigningResult still reports a
            // result.
            storeCommentResult(comment ?: "")
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate so that gson is set before anything else runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // The views are bound first because bindListeners uses the lateinit view fields.
        initViews()
        bindListeners()

        checkStylusConnection()
    }

}

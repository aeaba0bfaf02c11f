/*
 * Collects the fields needed to issue a finished document and submits them through the presenter.
 * The DocDetail comes in through ARouter injection, and the screen closes at once without it.
 * onCreate fills the inputs from that document and asks the presenter for issued numbers, which
 * arrive in showIssuedNumbers and back the number picker. A picked file is copied into the cache,
 * uploaded by the presenter, and added by showUploadResult to the text body list or the other list
 * according to uploadTarget. On confirm the inputs are checked, written back into the same
 * DocDetail and sent, and showIssueResult closes the screen with RESULT_OK on success.
 */
package cn.quadato.igs.module.document.outbound.written

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.base.component.BaseMVPActivity
import cn.quadato.igs.common.attachment.Attachment
import cn.quadato.igs.module.document.R
import cn.quadato.igs.module.document.data.DocDetail
import cn.quadato.igs.module.document.data.IssuedNumberOfDocument
import cn.quadato.igs.module.document.viewbinder.DocFileViewHolder
import cn.quadato.igs.ui.titlebar.TitleBar
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.drakeet.multitype.MultiTypeAdapter
import dagger.android.AndroidInjection
import java.io.File

/**
 * 成文：选择文种、发文字号、紧急程度，填写顺序号和发文机关，上传公文正文后提交发文
 */
@Route(path = "/document/written")
class DocumentWrittenActivity : BaseMVPActivity<DocumentWrittenContract.View, DocumentWrittenPresenter>(),
    DocumentWrittenContract.View {

    /**
     * The two request codes also serve as upload targets, telling showUploadResult which list
     * receives a finished upload.
     */
    companion object {
        private const val REQUEST_TEXT_BODY = 2101
        private const val REQUEST_OTHER_FILE = 2102
        /**
         * Display names for the type picker. submit turns the chosen name into a code with
         * presenter.getDocTypeCode.
         */
        private val DOC_TYPES = listOf(
            "通知", "意见", "请示", "报告", "决定", "通告", "通报", "函", "纪要",
            "议案", "命令", "批复", "公报", "公告", "领导批示"
        )
        /**
         * Urgency names for the picker. submit maps the chosen name back to a code with
         * presenter.getPriorityCode.
         */
        private val PRIORITIES = listOf("平急", "加急", "特急", "特提")
    }

    /**
     * Filled by ARouter.inject in onCreate from the extra named oa_document. submit changes this
     * same object before sending it.
     */
    @Autowired(name = "oa_document")
    @JvmField
    var document: DocDetail? = null

    /**
     * Stays empty until showIssuedNumbers runs. While it is empty, the number picker only shows a
     * message, and submit keeps the document's existing number id.
     */
    private var issuedNumbers: List<IssuedNumberOfDocument> = emptyList()
    /**
     * pickFile and onActivityResult set this field, and showUploadResult reads it to choose the
     * list.
     */
    private var uploadTarget = REQUEST_TEXT_BODY
    /**
     * The lists are typed as Any for MultiTypeAdapter. Only Attachment is registered for display,
     * and submit keeps only Attachment entries.
     */
    private val textBodyItems = mutableListOf<Any>()
    private val otherItems = mutableListOf<Any>()
    /**
     * Each adapter holds the same list instance that the activity changes, so changing a list and
     * then notifying the adapter updates the rows.
     */
    private val textBodyAdapter = MultiTypeAdapter(textBodyItems)
    private val otherAdapter = MultiTypeAdapter(otherItems)

    private lateinit var tvWzName: TextView
    private lateinit var tvFwzhName: TextView
    private lateinit var tvJjcdName: TextView
    private lateinit var etFwsxh: EditText
    private lateinit var etFwjg: EditText

    override fun getLayoutId(): Int = R.layout.document_activity_written_layout

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the presenter is set before anything uses it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // This has to run before the next line, which reads document.
        ARouter.getInstance().inject(this)
        val doc = document ?: run { finish(); return }
        initViews(doc)
        presenter.loadIssuedNumbers(doc.categoryType)
    }

    private fun initViews(doc: DocDetail) {
        val titleBar = findViewById<TitleBar>(R.id.title_bar_)
        titleBar.setTitleText("成文")
        titleBar.leftView?.setOnClickListener { finish() }
        tvWzName = findViewById(R.id.tv_wz_name)
        tvFwzhName = findViewById(R.id.tv_fwzh_name)
        tvJjcdName = findViewById(R.id.tv_jjcd_name)
        etFwsxh = findViewById(R.id.et_fwsxh_name)
        etFwjg = findViewById(R.id.et_fwjg_)

        tvWzName.text = doc.documentTypeName
        tvFwzhName.text = doc.issuedNumberOfTypeName
        // The stored urgency code is shown as its name, and submit turns that name back into a
        // code.
        tvJjcdName.text = presenter.getPriorityName(doc.urgency)
        etFwsxh.setText(doc.issuedNumberOfDocument)
        etFwjg.setText(doc.issuingAuthority ?: "")

        findViewById<android.view.View>(R.id.wz_layout).setOnClickListener {
            choose("文种", DOC_TYPES) { tvWzName.text = it }
        }
        findViewById<android.view.View>(R.id.fwzh_layout).setOnClickListener {
            // Numbers load asynchronously. A tap before they arrive, or after an empty result,
            // only shows a message.
            if (issuedNumbers.isEmpty()) {
                showMessage("暂无可用的发文字号")
            } else {
                choose("发文字号", issuedNumbers.map { it.issuedNumberOfType }) { tvFwzhName.text = it }
            }
        }
        findViewById<android.view.View>(R.id.jjcd_layout).setOnClickListener {
            choose("紧急程度", PRIORITIES) { tvJjcdName.text = it }
        }
        findViewById<android.view.View>(R.id.iv_gwzw_add).setOnClickListener { pickFile(REQUEST_TEXT_BODY) }
        findViewById<android.view.View>(R.id.iv_other_attachment_add).setOnClickListener { pickFile(REQUEST_OTHER_FILE) }

        // Existing attachments go into the lists before the adapters are bound, so the first
        // layout already shows them.
        doc.textBody?.let { textBodyItems.add(it) }
        doc.otherAttachments?.let { otherItems.addAll(it) }
        bindFiles(R.id.ll_gwzw_attachment, textBodyAdapter, textBodyItems)
        bindFiles(R.id.ll_other_attachment_attachment, otherAdapter, otherItems)

        findViewById<android.view.View>(R.id.tv_confirm).setOnClickListener { submit(doc) }
    }

    private fun bindFiles(id: Int, adapter: MultiTypeAdapter, items: MutableList<Any>) {
        // The removal callback looks up the index again with indexOf, so earlier removals cannot
        // point it at the wrong row. An attachment that is no longer in the list is ignored, and
        // only the first equal entry is removed.
        adapter.register(Attachment::class.java, DocFileViewHolder { attachment ->
            val index = items.indexOf(attachment)
            if (index >= 0) {
                items.removeAt(index)
                adapter.notifyItemRemoved(index)
            }
        })
        findViewById<RecyclerView>(id).apply {
            layoutManager = LinearLayoutManager(this@DocumentWrittenActivity)
            this.adapter = adapter
        }
    }

    private fun choose(title: String, options: List<String>, onChosen: (String) -> Unit) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setItems(options.toTypedArray()) { dialog, which ->
                onChosen(options[which])
                dialog.dismiss()
            }
            .show()
    }

    /**
     * target is both the request code and the upload target. For example, 2102 sends the later
     * upload to the other-attachments list.
     */
    private fun pickFile(target: Int) {
        uploadTarget = target
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "*/*"
            addCategory(Intent.CATEGORY_OPENABLE)
        }
        startActivityForResult(intent, target)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        // Results for any other request code are left alone.
        if (requestCode != REQUEST_TEXT_BODY && requestCode != REQUEST_OTHER_FILE) return
        val uri = data?.data ?: return
        val file = copyToCache(uri)
        if (file == null) {
            showMessage("选择文件错误")
            return
        }
        // uploadTarget is set again from the request code, so the file still reaches the right
        // list even if the field was reset, for example when the activity was recreated while the
        // picker was open.
        uploadTarget = requestCode
        presenter.uploadFile(file)
    }

    /**
     * Picked documents may live behind a content provider; a local copy is what gets uploaded.
     */
    private fun copyToCache(uri: Uri): File? {
        return try {
            // The file name comes from the provider's display name, then the URI's last path
            // segment, then the fixed name "document".
            val name = contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0) else null
            } ?: uri.lastPathSegment ?: "document"
            // File(name).name strips any directory parts, so the copy stays inside
            // cacheDir/written. A later pick with the same name overwrites the earlier copy.
            val target = File(cacheDir, "written").apply { mkdirs() }.resolve(File(name).name)
            // A null stream returns null, and so does any exception, so the caller shows 选择文件错误.
            contentResolver.openInputStream(uri)?.use { input ->
                target.outputStream().use { output -> input.copyTo(output) }
            } ?: return null
            target
        } catch (e: Exception) {
            null
        }
    }

    private fun submit(doc: DocDetail) {
        val typeName = tvWzName.text.toString()
        val numberName = tvFwzhName.text.toString()
        // The number is matched by its display text. The result is null when numbers have not
        // loaded or the text came from the document, and then the assignment below keeps the
        // existing id.
        val number = issuedNumbers.firstOrNull { it.issuedNumberOfType == numberName }
        when {
            typeName.isEmpty() -> showMessage("请选择文种")
            numberName.isEmpty() -> showMessage("请选择发文字号")
            etFwjg.text.isNullOrBlank() -> showMessage("请填写发文机关")
            textBodyItems.isEmpty() -> showMessage("请上传公文正文")
            else -> {
                doc.documentTypeName = typeName
                doc.documentType = presenter.getDocTypeCode(typeName)
                doc.issuedNumberOfTypeName = numberName
                doc.issuedNumberOfType = number?.id ?: doc.issuedNumberOfType
                doc.issuedNumberOfDocument = etFwsxh.text.toString()
                doc.issuingAuthority = etFwjg.text.toString()
                doc.urgencyName = tvJjcdName.text.toString()
                doc.urgency = presenter.getPriorityCode(doc.urgencyName)
                // Only the first attachment becomes the text body. showUploadResult never keeps
                // more than one in that list.
                doc.textBody = textBodyItems.filterIsInstance<Attachment>().firstOrNull()
                doc.otherAttachments = otherItems.filterIsInstance<Attachment>()
                presenter.submitDocument(doc)
            }
        }
    }

    override fun showIssueResult(success: Boolean, message: String) {
        showMessage(message)
        if (success) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun showIssuedNumbers(numbers: List<IssuedNumberOfDocument>) {
        issuedNumbers = numbers
    }

    override fun showUploadResult(success: Boolean, message: String, attachment: Attachment?) {
        showMessage(message)
        // A failed upload, or a success without an attachment, only shows the message.
        if (!success || attachment == null) return
        if (uploadTarget == REQUEST_TEXT_BODY) {
            // A document has one text body; a new upload replaces it.
            textBodyItems.clear()
            textBodyItems.add(attachment)
            textBodyAdapter.notifyDataSetChanged()
        } else {
            otherItems.add(attachment)
            otherAdapter.notifyItemInserted(otherItems.size - 1)
        }
    }
}

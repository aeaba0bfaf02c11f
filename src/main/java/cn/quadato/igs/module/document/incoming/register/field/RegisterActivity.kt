/*
 * Drives one form screen that either drafts a new document or registers an incoming one, depending
 * on whether a routed DocDetail is present. onCreate injects dependencies, builds the field list
 * and asks the presenter for templates. Presenter callbacks such as showTemplate and
 * showSignedTemplate fill signatureFields and rebuild requestDocuments, using formValues parsed
 * from the incoming document. Row binders report edits back through replaceRequestDocument, and
 * they open the shared bottom popup, the date picker or the file picker. Confirm checks required
 * entries and routes to the process screen; onActivityResult either closes on its success or
 * validates and uploads a picked file.
 */
package cn.quadato.igs.module.document.incoming.register.field

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow

import androidx.appcompat.widget.AppCompatTextView

import cn.quadato.igs.base.component.viewbinding.BaseViewBindingMVPActivity
import cn.quadato.igs.base.extensions.showToastSafely
import cn.quadato.igs.common.attachment.Attachment
import cn.quadato.igs.common.utils.FileUtils
import cn.quadato.igs.module.document.R
import cn.quadato.igs.module.document.navigateRegisterProcessDo
import cn.quadato.igs.module.document.data.ApiRsponse
import cn.quadato.igs.module.document.data.ApprovalChain
import cn.quadato.igs.module.document.data.DocDetail
import cn.quadato.igs.module.document.data.OperateAttribute
import cn.quadato.igs.module.document.data.RequestDocument
import cn.quadato.igs.module.document.data.SignatureField
import cn.quadato.igs.module.document.data.Template
import cn.quadato.igs.module.document.databinding.DocumentActivityRegisterLayoutBinding
import cn.quadato.igs.module.document.incoming.register.holder.SelectViewBinder
import cn.quadato.igs.module.document.incoming.register.holder.TxtViewBinder
import cn.quadato.igs.module.document.incoming.register.holder.UploadViewBinder
import cn.quadato.igs.router.Router
import cn.quadato.igs.sa.buildScreenProperties
import cn.quadato.igs.ui.extensions.click
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisibleFlag
import cn.quadato.igs.ui.recyclerview.flexibledivider.HorizontalDividerItemDecoration
import cn.quadato.igs.ui.scorllpicker.adapter.ScrollPickerAdapter
import cn.quadato.igs.ui.scorllpicker.view.ScrollPickerView
import cn.quadato.igs.ui.util.DateUtils
import cn.quadato.igs.ui.util.Utils

import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.drakeet.multitype.MultiTypeAdapter
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.gyf.immersionbar.ImmersionBar
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission

import dagger.android.AndroidInjection

import java.io.File

import javax.inject.Inject

import kotlin.jvm.JvmField

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 类描述：收文登记也或者公文拟制页面
 */
@Route(path = "/document/register_do")
class RegisterActivity : BaseViewBindingMVPActivity<DocumentActivityRegisterLayoutBinding, RegisterContract.View, RegisterPresenter>(), ScreenAutoTracker,
    RegisterContract.View {

    /**
     * 收文详情
     */
    @Autowired(name = "oa_document")
    @JvmField
    var document: DocDetail? = null

    /**
     * json解析
     */
    @Inject
    lateinit var gson: Gson

    /**
     * Multi-type list adapter whose items list is signatureFields itself, so clearing or filling
     * that list and then calling notifyDataSetChanged is how rows are refreshed.
     */
    private val adapter = MultiTypeAdapter()

    /**
     * 签名字段 发送服务器
     */
    private val requestDocuments = mutableListOf<RequestDocument>()

    /**
     * Window attributes saved when the popup is first created, so the dim applied on show can be
     * undone in dismissPopup.
     */
    private var windowParams: WindowManager.LayoutParams? = null

    /**
     * 原始表单数据
     */
    private var formValues: HashMap<String, Any>? = null

    /**
     * 当前输入框所在 view，键盘弹出时滚动到该位置
     */
    private var attachmentView: View? = null

    /**
     * 签名字段
     */
    private var signatureFields = mutableListOf<SignatureField>()

    /**
     * 允许类型
     */
    private var fileTypes: List<String> = emptyList()

    /**
     * 文件大小限制
     */
    private var fileSizeLimit: String = ""

    /**
     * 当前流程
     */
    private var template: Template? = null

    /**
     * Null whenever no menu is live; dismissPopup resets it, so each showPopupMenu builds a fresh
     * menu with the current options and callback.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * popup 是否显示
     */
    private var popupShowing = false

    /**
     * Callback of the upload row that started the latest pick; onUploadResult delivers the
     * uploaded attachment to it.
     */
    private var attachmentCallBack: AttachmentCallBack? = null

    /**
     * 隐藏 popup
     */
    private fun dismissPopup() {
        // Does nothing unless a menu exists and is showing. Otherwise it restores full window
        // alpha and drops the window so the next call recreates it.
        if (popupWindow != null && popupShowing) {
            popupWindow!!.dismiss()
            popupShowing = false
            windowParams?.alpha = 1f
            window?.attributes = windowParams
            popupWindow = null
        }
    }

    /**
     * 显示 选择项
     */
    private fun showPopupMenu(list: List<String>, back: MenuCallBack?) {
        // The keyboard is hidden first so the bottom menu is not covered by the soft input.
        hideKeyboard()
        if (popupWindow == null) {
            createPopupWindow(list, back)
            // Window attributes are read only when the menu is created, and the same object is
            // then changed to alpha 0.3 to dim the screen behind the menu.
            windowParams = window?.attributes
        }
        if (!popupShowing) {
            windowParams?.apply { alpha = .3F }
            window?.attributes = windowParams
            popupWindow!!.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
            popupShowing = true
        }
    }

    /**
     * 隐藏键盘
     */
    private fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (currentFocus != null) {
            imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
    }

    /**
     * 附件点击
     */
    private fun pickAttachment(fileTypes: List<String>, fileSize: String, back: AttachmentCallBack) {
        // The limits are kept in fields because the picked file only comes back later, in
        // onActivityResult, where it is checked against them.
        this.fileTypes = fileTypes
        this.fileSizeLimit = fileSize
        this.attachmentCallBack = back

        AndPermission.with(this)
            .runtime()
            .permission(Permission.Group.STORAGE)
            .onGranted { startFilePicker(it) }
            .start()
    }

    /**
     * 时间选择器
     */
    private fun showDatePickerDialog(date: String, back: MenuCallBack?) {
        // If the string does not parse with DATE_PATTERN, the dialog is not shown at all.
        val now = DateUtils.asDateWith(date, DATE_PATTERN)
        now?.let { d ->
            val startYear = DateUtils.getYearInt(d)
            val startMonth = DateUtils.getMonthInt(d)
            val startDay = DateUtils.getDayOfMonthInt(d)
            // The month argument is one less than the value from DateUtils.getMonthInt, and 0L is
            // passed as the minimum date.
            Utils.createDatePickerDialogWithMinDate(
                this, 0L, startYear, startMonth - 1, startDay,
                RegisterActivityShowDatePickerDialogDateDialogClosure1x1(back)
            ).show()
        }
    }

    /**
     * onGranted 获取权限后选择文件
     */
    private fun startFilePicker(list: List<String?>?) {
        // Opens any openable content with request code 100; onActivityResult handles every result
        // code other than 1002 as a picked file.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        startActivityForResult(intent, 100)
    }

    /**
     * 延时显示 toast
     */
    private fun showDelayedToast(message: String, delay: Long) {
        // Posts the toast on a new Handler after the given delay, in milliseconds; every
        // file-check failure here uses 500.
        Handler().postDelayed({ showToastSafely(message) }, delay)
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // A null document means drafting, so all templates are loaded. Otherwise the original JSON
        // becomes formValues for prefilling, and templates are limited to the receiving organ.
        val document = document
        if (document == null) {
            presenter.loadTemplates()
        } else {
            formValues = Utils.jsonToMap(document.originalJsonData)
            presenter.loadTemplatesByDept(document.receivingOrgan)
        }
    }

    /**
     * 初始化界面
     */
    private fun bindView() {
        // Each title, label and screen property branches on the same document null check used in
        // initData.
        val binding = binding
        val title = if (document == null) "新建公文拟制" else "收文登记"
        binding.titleBarTitle.setTitle(title)
        binding.tvModeTitle.text = if (document == null) "公文拟制模版" else "收文登记模版"
        binding.tvContentTitle.text = if (document == null) "公文拟制内容" else "收文登记内容"
        binding.tvConfirm.click(scopeProvider).subscribe { onConfirmClick() }
        binding.titleBarTitle.leftView?.click(scopeProvider)?.subscribe { showCancelDialog() }
        binding.relativeReceivingTemplateLayout.click(scopeProvider).subscribe { onTemplateClick() }

        // 注册列表各字段类型对应的 Binder
        adapter.register(SignatureField::class)
            .to(
                SelectViewBinder(
                    { options, back -> showPopupMenu(options, back) },
                    { date, back ->
                        hideKeyboard()
                        // An empty date opens the picker at today's date, formatted with
                        // DATE_PATTERN so that it parses again in showDatePickerDialog.
                        if (date.isEmpty()) {
                            showDatePickerDialog(DateUtils.formatDate(System.currentTimeMillis(), DATE_PATTERN), back)
                        } else {
                            showDatePickerDialog(date, back)
                        }
                    },
                    { url, back -> template?.let { presenter.requestApi(url, it.category, back!!) } },
                    { document -> replaceRequestDocument(document) },
                    { key -> formValues?.get(key) as? String },
                    gson
                ),
                TxtViewBinder(
                    { document -> replaceRequestDocument(document) },
                    { attachmentView = it },
                    { key -> formValues?.get(key) as? String },
                    gson
                ),
                UploadViewBinder(
                    { fileTypes, size, callback -> pickAttachment(fileTypes, size, callback) },
                    { attachmentsFor(it) },
                    { document -> replaceRequestDocument(document) },
                    gson
                )
            ).withKotlinClassLinker { _, item ->
                when (item.operateType) {
                    "text" -> TxtViewBinder::class
                    "select" -> SelectViewBinder::class
                    else -> UploadViewBinder::class
                }
            }
        // The adapter holds the same list instance, so later clear and addAll calls on
        // signatureFields need no reassignment.
        adapter.items = signatureFields
        binding.recyclerReceivingContent.adapter = adapter
        binding.recyclerReceivingContent.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .marginResId(R.dimen.common_dp_22, R.dimen.common_dp_12)
                .colorResId(R.color.common_color_eeeeee)
                .sizeResId(R.dimen.common_dp_0_1)
                .build()
        )
    }

    /**
     * 替换数据
     */
    private fun replaceRequestDocument(document: RequestDocument) {
        // Entries are matched on key and only replaced in place. A key that initDocumentHashMap
        // never added, such as a skipped select field, is ignored, so its edits are not submitted.
        val index = requestDocuments.indexOfFirst { it.key == document.key }
        if (index != -1) requestDocuments[index] = document
    }

    /**
     * 获取附件列表
     */
    private fun attachmentsFor(key: String): List<Attachment> {
        // A stored value may be a single JSONObject or a JSONArray. Each form is converted to
        // Attachment objects, and a key with neither yields an empty list.
        val formData = formValues?.get(key) as? JSONObject
        val formArray = formValues?.get(key) as? JSONArray
        val list = mutableListOf<Attachment>()
        if (formData != null) {
            val attachment = gson.fromJson(formData.toString(), Attachment::class.java)
            list.add(attachment)
        }
        if (formArray != null) {
            val type = RegisterActivityBindViewTypeClosure1x13x1x2x1().type
            // Array parse errors are swallowed by runCatching, which leaves the list with whatever
            // was added before.
            runCatching { (gson.fromJson<Any?>(formArray.toString(), type) as? List<Attachment>)?.let { list.addAll(it) } }
        }
        return list
    }

    /**
     * 加载签字
     */
    override fun showTemplate(template: Template) {
        // Clears the rows right away, so fields of the previous template are not shown while the
        // signatures of the new one load.
        binding.tvReceivingTemplate.text = template.name
        signatureFields.clear()
        adapter.notifyDataSetChanged()
        presenter.loadSignatures(template)
    }

    /**
     * 更新签字模版
     */
    override fun showSignedTemplate(template: Template) {
        // The template must be stored before initDocumentHashMap runs, because that method reads
        // its signature fields from this property.
        this.template = template
        initDocumentHashMap()
        signatureFields.clear()
        signatureFields.addAll(template.signatureFields)
        adapter.notifyDataSetChanged()
    }

    /**
     * 选择模版点击
     */
    private fun onTemplateClick() {
        showPopupMenu(presenter.getTemplateNames(), object : MenuCallBack {
            override fun onSelected(content: String) {
                presenter.selectTemplate(content)
            }
        })
    }

    /**
     * 校验必填项后进入流程页面
     */
    private fun onConfirmClick() {
        // Stops at the first required entry whose value is empty and which has no attachments;
        // only entries in requestDocuments are checked.
        for (doc in requestDocuments) {
            if (doc.required && doc.value.isEmpty() && doc.attachments.isEmpty()) {
                showMessage("${doc.keyName}不能为空")
                return
            }
        }
        // Request code 1002 is the one onActivityResult treats as a completed process, which
        // finishes this screen with RESULT_OK.
        val req = ApprovalChain.DocProcessReq(document, requestDocuments, template)
        Router.navigateRegisterProcessDo(this, 1002, req)
    }

    /**
     * Binder 数据
     * text 文本、select 选择，其余按附件处理；select 的值无法解析时跳过该字段
     */
    private fun initDocumentHashMap() {
        requestDocuments.clear()
        template?.signatureFields?.forEach() { signatureField ->
            val keyName = if (signatureField.alias.isNotEmpty()) signatureField.alias else signatureField.nameCn
            // These branches match the adapter linker in bindView: text and select rows have their
            // own binders, and any other operate type is an upload row.
            when (signatureField.operateType) {
                "text" -> {
                    val value = formValues?.get(signatureField.mapping) as? String ?: ""
                    requestDocuments.add(RequestDocument(signatureField.name, keyName, value, signatureField.isRequired, emptyList()))
                }

                "select" -> {
                    val value = formValues?.get(signatureField.mapping) as? String ?: ""
                    // A null result leaves this field out of requestDocuments entirely, so it is
                    // neither validated nor submitted.
                    val displayValue = resolveSelectValue(signatureField, value)
                    if (displayValue != null) {
                        requestDocuments.add(RequestDocument(signatureField.name, keyName, displayValue, signatureField.isRequired, emptyList()))
                    }
                }

                else -> {
                    val formData = formValues?.get(signatureField.mapping) as? JSONObject
                    val formArray = formValues?.get(signatureField.mapping) as? JSONArray
                    val list = mutableListOf<Attachment>()
                    formData?.let {
                        val attachment = gson.fromJson(formData.toString(), Attachment::class.java)
                        list.add(attachment)
                    }
                    formArray?.let {
                        val type = RegisterActivityInitDocumentHashMapTypeClosure1x1x2x1().type
                        runCatching { (gson.fromJson<Any?>(formArray.toString(), type) as? List<Attachment>)?.let { list.addAll(it) } }
                    }
                    // Upload entries carry an empty value string; their content is the attachment
                    // list built from the stored object or array.
                    requestDocuments.add(RequestDocument(signatureField.name, keyName, "", signatureField.isRequired, list))
                }
            }
        }
    }

    /**
     * 解析 select 字段的显示值，无法解析时返回 null
     */
    private fun resolveSelectValue(signatureField: SignatureField, value: String): String? {
        // With no operate attribute JSON the field counts as unresolvable and gets null.
        val json = signatureField.operateAttribute ?: return null
        return try {
            val objectValue = gson.fromJson(json, OperateAttribute::class.java)
            // A missing select type becomes 0 and falls to the null branch. For example, with type
            // 1, a map entry with key "1" and a stored value of "1" yields that entry's value, and
            // an unmatched key yields "".
            when (objectValue.select?.type ?: 0) {
                1 -> objectValue.select?.map?.firstOrNull { item -> item.key == value }?.value ?: ""
                2 -> ""
                3 -> ""
                4 -> value
                // Type 6 defaults an empty stored value to the first map entry's value.
                6 -> {
                    if (value.isEmpty()) {
                        objectValue.select?.map?.get(0)?.value ?: ""
                    } else {
                        objectValue.select?.map?.firstOrNull { item -> item.key == value }?.value ?: ""
                    }
                }

                else -> null
            }
        } catch (e: Exception) {
            // Any exception, including a JSON parse failure, makes the field unresolvable in the
            // same way as an unknown type.
            null
        }
    }

    /**
     * 创建pop菜单
     */
    private fun createPopupWindow(items: List<String>, back: MenuCallBack?) {
        val contentView: View = View.inflate(this, R.layout.document_pop_bottom, null)
        val pickerView = createPicker(contentView, items)
        contentView.findViewById<AppCompatTextView>(R.id.picker_cancel).click(scopeProvider).subscribe { dismissPopup() }
        contentView.findViewById<AppCompatTextView>(R.id.picker_confirm).click(scopeProvider).subscribe {
            // A null selection leaves the callback uncalled, but the menu is closed either way.
            pickerView.itemSelectObject?.let { back?.onSelected(it as? String ?: "") }
            dismissPopup()
        }
        // The menu spans the full width at its own height.
        popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Outside touches and the back key dismiss the window directly, so routing that through
        // dismissPopup still restores the alpha and clears the state.
        popupWindow!!.setOnDismissListener { dismissPopup() }
        popupWindow!!.isTouchable = true
        popupWindow!!.isOutsideTouchable = true
        popupWindow!!.isFocusable = true
        popupWindow!!.animationStyle = R.style.anim_menu_bottombar
        popupShowing = false
    }

    /**
     * 初始化滚动选择器
     */
    private fun createPicker(contentView: View, items: List<String>): ScrollPickerView {
        val pickerView = contentView.findViewById<ScrollPickerView>(R.id.picker_view)
        val scrollPickerAdapter = ScrollPickerAdapter.ScrollPickerAdapterBuilder<String>(this)
            .setData(items)
            .setSelectedPosition(3)
            .setVisibleItemCount(7)
            .setSelectedColor("#DDDDDD")
            .setViewProvider(null)
            .build()
        pickerView.setAdapter(scrollPickerAdapter)
        return pickerView
    }

    /**
     * 附件上传结果
     */
    override fun onUploadResult(success: Boolean, message: String, attachment: Attachment?) {
        // The attachment goes to the waiting row only when both the attachment and the callback
        // exist; otherwise the message is shown.
        if (attachment != null && attachmentCallBack != null) {
            attachmentCallBack!!.onAttached(attachment)
        } else {
            showMessage(message)
        }
    }

    companion object {

        /**
         * 日期格式
         */
        const val DATE_PATTERN = "yyyy-MM-dd"

        /**
         * 收文登记 埋点
         */
        const val REGISTER_SCREEN_URL = "公文.登记处理"
        const val REGISTER_TRACK_TITLE = "公文登记处理"

        /**
         * 公文拟制 埋点
         */
        const val NEW_SCREEN_URL = "公文.新建公文拟制"
        const val NEW_TRACK_TITLE = "公文新建公文拟制"
    }

    /**
     * 抽屉选中选择 回调
     */
    interface MenuCallBack {
        /**
         * Used both by the bottom menu, with the selected item text, and by the date picker.
         */
        fun onSelected(content: String)
    }

    /**
     *附件回调
     */
    interface AttachmentCallBack {
        fun onAttached(attachment: Attachment)
    }

    /**
     * 下来选择网络回调
     */
    interface ApiCallBack {
        /**
         * Receives the parsed rows from showApiResult only when the list is non-empty.
         */
        fun onLoaded(rows: List<ApiRsponse>)
    }

    /**
     * 设置状态栏
     */
    override fun initStatusBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(cn.quadato.igs.base.R.color.basePrimaryColor)
            .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            .setOnKeyboardListener { isPopup, keyboardHeight ->
                binding.cardviewBottom.setVisibleFlag(!isPopup)
                // When the keyboard opens, the scroll view moves by the height of the last focused
                // text row, which TxtViewBinder sets through attachmentView.
                if (isPopup) {
                    attachmentView?.let { view -> binding.nestedScrollview.smoothScrollBy(0, view.height) }
                }
            }
            .init()
    }

    /**
     * 没有流程数据
     */
    override fun showNoTemplate() {
        showMessage("暂无可用流程，如有疑问请联系客服处理")
        binding.tvConfirm.setGone()
    }

    /**
     * 请求的数据
     */
    override fun showApiResult(apiCallBack: ApiCallBack, jsonObject: JsonObject) {
        runCatching {
            val element = jsonObject.get("data")
            val type = RegisterActivityShowApiResultTypeClosure1x1().type
            // The data member is re-serialized and parsed through a type token into a list of
            // ApiRsponse.
            val data = gson.fromJson<Any?>(element.toString(), type) as? List<ApiRsponse>
            // An empty or missing data list tells the user to add options on the PC side; parse
            // failures show a message through onFailure.
            if (data != null && data.isNotEmpty()) {
                apiCallBack.onLoaded(data)
            } else {
                showMessage("暂无数据，请前往pc端编辑添加选项")
            }
        }.onFailure {
            showMessage("数据加载失败")
        }
    }

    /**
     * 收文登记返回
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back goes through the title bar's left view, so it shows the same cancel
            // confirmation as tapping that button.
            binding.titleBarTitle.leftView?.performClick()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 取消按钮弹框
     */
    private fun showCancelDialog() {
        val content = if (document == null) "确定取消公文拟制吗?" else "确定取消收文登记吗?"
        MaterialDialog(this@RegisterActivity)
            .message(text = content)
            .positiveButton(text = "确定", click = { it.dismiss();finish() })
            .negativeButton(text = "取消", click = { it.dismiss() })
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results from both the process screen and the file picker are ignored.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == 1002) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            // The file checks run in order: resolvable path, file-name sequence, size, extension
            // present, and extension allowed. The first failure shows a delayed toast and stops
            // the upload.
            val uri: Uri = data?.data ?: return
            val path = FileUtils.getPath(this, uri)
            if (path.isNullOrEmpty()) {
                showDelayedToast("选择文件错误", 500)
                return
            }
            val file = File(path)
            if (file.name.contains("%0D%0A")) {
                showDelayedToast("文件名有非法字符，请修改后重新上传", 500)
                return
            }
            // The limit is in megabytes. For example, a limit of "10" allows up to 10 × 1024 ×
            // 1024 = 10485760 bytes.
            if (file.length() > fileSizeLimit.toInt() * 1024 * 1024) {
                showDelayedToast("文件大小不能超过${fileSizeLimit}M", 500)
                return
            }
            val tempIndex = path.lastIndexOf(".")
            if (tempIndex == -1) {
                showDelayedToast("暂不支持该格式文件", 500)
                return
            }
            // The extension keeps its dot. For example, "a.pdf" gives ".pdf", so an entry in
            // fileTypes matches only if it includes the dot.
            val extension = path.substring(tempIndex)
            val typeMatch = fileTypes.find { type -> type == extension }
            if (typeMatch.isNullOrEmpty()) {
                showDelayedToast("暂不支持该格式文件", 500)
                return
            }
            presenter.uploadAttachment(file)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dagger injects before super.onCreate so that gson and the presenter exist during base
        // setup.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // ARouter fills document before bindView and initData, because both branch on whether it
        // is null.
        ARouter.getInstance().inject(this)
        bindView()
        initData()
    }

    /**
     * A null document reports the drafting screen; otherwise the registration screen is reported.
     */
    override fun getScreenUrl(): String {
        return if (document == null) NEW_SCREEN_URL else REGISTER_SCREEN_URL
    }

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        if (document == null) {
            return buildScreenProperties(NEW_TRACK_TITLE, NEW_SCREEN_URL)
        } else {
            return buildScreenProperties(REGISTER_TRACK_TITLE, REGISTER_SCREEN_URL)
        }
    }
}

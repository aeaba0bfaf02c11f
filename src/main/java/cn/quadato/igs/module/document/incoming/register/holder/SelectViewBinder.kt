package cn.quadato.igs.module.document.incoming.register.holder

import android.util.TypedValue
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.quadato.igs.module.document.R
import cn.quadato.igs.module.document.data.ApiRsponse
import cn.quadato.igs.module.document.data.OperateAttribute
import cn.quadato.igs.module.document.data.OperateAttributeSelectMap
import cn.quadato.igs.module.document.data.RequestDocument
import cn.quadato.igs.module.document.data.SignatureField
import cn.quadato.igs.module.document.databinding.DocumentItemSelectOperaterLayoutBinding
import cn.quadato.igs.module.document.incoming.register.field.RegisterActivity
import cn.quadato.igs.ui.extensions.bindClick
import cn.quadato.igs.ui.extensions.resolveColor
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setInvisibleFlag
import cn.quadato.igs.ui.extensions.setVisible
import com.google.gson.Gson

/**
 * Binds one select-style field: type codes from the field's operateAttribute JSON choose menu, API
 * menu, date picker or read-only display.
 */
class SelectViewBinder(
    private val showMenu: (
        datas: List<String>,
        listener: RegisterActivity.MenuCallBack
    ) -> Unit,
    private val showTimer: (datas: String, listener: RegisterActivity.MenuCallBack) -> Unit,
    private val api: (url: String, listener: RegisterActivity.ApiCallBack) -> Unit,
    private val selectChange:(RequestDocument)->Unit,
    val value: (String) -> String?,
    val gson: Gson
) : BaseViewBindingItemBinder<SignatureField, DocumentItemSelectOperaterLayoutBinding>() {

    override fun onBindViewHolder(
        holder: AutoDisposeBindingViewHolder<DocumentItemSelectOperaterLayoutBinding>,
        item: SignatureField
    ) {
        val binding = holder.binding
        val titleName = item.alias.ifEmpty { item.nameCn }
        binding.title.text = titleName

        // A missing mapped value shows as an empty string, which also drives the type-6 default
        // and the date picker's starting value.
        val content = value(item.mapping) ?: ""
        binding.name.text = content
        binding.tvRequires.setInvisibleFlag(!item.isRequired)

        // Styling runs before the click is bound, so type 5 and 6 fields are restyled and may have
        // their text replaced on every bind.
        bindSelectedValue(item, content, binding)

        // 点击事件
        binding.root.bindClick(holder)
            .subscribe {
                // The content passed here is the value at bind time; the date picker starts from
                // it even after the user has picked a new date.
                handleSelectClick(item, this, content, binding, titleName, it)
            }
    }

    private fun handleSelectClick(
        item: SignatureField,
        binder: SelectViewBinder,
        content: String,
        binding: DocumentItemSelectOperaterLayoutBinding,
        titleName: String,
        it: Unit
    ) {
        // runCatching swallows JSON parse failures and exceptions thrown inside the branches, so a
        // malformed attribute makes the tap do nothing.
        item.operateAttribute?.runCatching {
            val attr = binder.gson.fromJson(this, OperateAttribute::class.java)
            // A missing select block falls to 0, which matches no branch; type 3 is styled as
            // tappable but has no click handler here.
            when (attr.select?.type ?: 0) {

                // 下拉选择
                1 -> {
                    val select = attr.select ?: return
                    // Menu entries are the map keys; notifySelection later maps the chosen key
                    // back to its value.
                    val simple = select.map?.map { it.key } ?: return
                    binder.showMenu(simple, object : RegisterActivity.MenuCallBack {
                        override fun onSelected(content: String) {
                            binding.name.text = content
                            notifySelection(binder, item, content, titleName, select.map)
                        }
                    })
                }

                // API 下拉选择
                2 -> {
                    val select = attr.select ?: return
                    binder.api(select.api, object : RegisterActivity.ApiCallBack {
                        override fun onLoaded(apis: List<ApiRsponse>) {
                            val list = apis.map { it.keyValue }
                            binder.showMenu(list, object : RegisterActivity.MenuCallBack {
                                override fun onSelected(content: String) {
                                    binding.name.text = content
                                    // The API item's value is sent when a keyValue matches;
                                    // otherwise the shown text itself is sent. It then passes
                                    // through select.map as well.
                                    val value = apis.firstOrNull { it.keyValue == content }?.valueValue?.toString() ?: content
                                    notifySelection(binder, item, value, titleName, select.map)
                                }
                            })
                        }
                    })
                }

                // 日期选择
                4 -> {
                    binder.showTimer(content, object : RegisterActivity.MenuCallBack {
                        override fun onSelected(content: String) {
                            binding.name.text = content
                            notifySelection(binder, item, content, titleName, attr.select?.map)
                        }
                    })
                }
            }
        }
    }

    private fun bindSelectedValue(
        item: SignatureField,
        content: String,
        binding: DocumentItemSelectOperaterLayoutBinding
    ) {
        // Same parse as the click path; failures leave the previous styling on a recycled row.
        item.operateAttribute?.runCatching {
            val attr = gson.fromJson(this, OperateAttribute::class.java)
            when (attr.select?.type ?: 0) {

                1, 2, 3,4 -> applyTextStyle(true, binding)

                // Type 5 is display-only: it always shows the configured content and ignores the
                // mapped value.
                5 -> {
                    applyTextStyle(false, binding)
                    binding.name.text = attr.select?.content ?: ""
                }

                6 -> {
                    applyTextStyle(false, binding)
                    if (content.isEmpty()) {
                        // Type 6 shows the first map key only when no value is mapped yet; this
                        // does not report a selection.
                        binding.name.text = attr.select?.map?.get(0)?.key ?: ""
                    }
                }
            }
        }
    }

    /**
     * 应用文本样式
     */
    private fun applyTextStyle(selected: Boolean, binding: DocumentItemSelectOperaterLayoutBinding) {
        if (selected) {
            binding.name.setTextColor(binding.root.resolveColor(R.color.common_color_333333))
            binding.name.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.root.resources.getDimension(cn.quadato.igs.ui.R.dimen.common_sp_16))
            binding.ivGo.setVisible()
        } else {
            binding.name.setTextColor(binding.root.resolveColor(R.color.common_color_999999))
            binding.name.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.root.resources.getDimension(cn.quadato.igs.ui.R.dimen.common_sp_12))
            binding.ivGo.setGone()
        }
    }

    /**
     * 统一返回选择值
     */
    private fun notifySelection(
        binder: SelectViewBinder,
        item: SignatureField,
        content: String,
        name: String,
        mapList: List<OperateAttributeSelectMap>?
    ) {
        // Unmatched content, or a null map, is sent unchanged. With map [{key:"Yes",value:"1"}],
        // "Yes" sends "1".
        val value = mapList?.firstOrNull { it.key == content }?.value ?: content
        val rq = RequestDocument(item.name, name, value, item.isRequired)
        binder.selectChange(rq)
    }
}

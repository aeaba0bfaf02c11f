/*
 * Binds a free-text form row whose edits are reported as RequestDocument values through txtChange.
 * A bind first detaches the watcher it left on a recycled EditText and clears the text. When
 * operateAttribute is present, it then applies length, hint and input type from the parsed text
 * config and installs a focus listener and a fresh watcher. It finally fills in the stored value.
 */
package cn.quadato.igs.module.document.incoming.register.holder

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.quadato.igs.module.document.data.OperateAttribute
import cn.quadato.igs.module.document.data.RequestDocument
import cn.quadato.igs.module.document.data.SignatureField
import cn.quadato.igs.module.document.databinding.DocumentItemTxtOperaterLayoutBinding
import cn.quadato.igs.ui.extensions.setInvisibleFlag
import cn.quadato.igs.ui.extensions.setMaxLength
import com.google.gson.Gson
import java.util.WeakHashMap

class TxtViewBinder(
    private val txtChange: (RequestDocument) -> Unit,
    private val editFocus: (View) -> Unit,
    val value: (String) -> String?,
    val gson: Gson
) : BaseViewBindingItemBinder<SignatureField, DocumentItemTxtOperaterLayoutBinding>() {

    /**
     * Keys are the EditText views, so the watcher added in an earlier bind can be found and
     * removed. Weak keys let views that are no longer referenced drop out of the map.
     */
    private val watchers = WeakHashMap<View, TextWatcher>()

    override fun onBindViewHolder(
        holder: AutoDisposeBindingViewHolder<DocumentItemTxtOperaterLayoutBinding>,
        item: SignatureField
    ) {
        val binding = holder.binding
        binding.txtRequires.setInvisibleFlag(!item.isRequired)

        val displayName = item.alias.ifEmpty { item.nameCn }
        binding.txtTitle.text = displayName
        // Removing the old watcher before setText("") keeps the clearing from being reported as an
        // edit of the field bound earlier.
        watchers.remove(binding.content)?.let { binding.content.removeTextChangedListener(it) }
        binding.content.tag = item.name
        binding.content.setText("")

        // Without an operateAttribute the row gets no watcher, focus listener or stored value, so
        // it stays empty and its edits are not reported.
        item.operateAttribute?.let { jsonString ->
            val config = gson.fromJson(jsonString, OperateAttribute::class.java)
            config.text?.let { textCfg ->
                // 设置最大长度
                binding.content.setMaxLength(textCfg.size)
                // 设置提示文字
                binding.content.hint = textCfg.content
                // 根据类型设置输入法
                if (textCfg.type ==1) {
                    binding.content.inputType =
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                } else {
                    binding.content.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                }
            }
            binding.content.onFocusChangeListener =
                View.OnFocusChangeListener { view, hasFocus ->
                    if (hasFocus) {
                        // The host receives the focused view itself, not the field name.
                        editFocus(view)
                    }
                }
            binding.content.tag = item.name
            // Each bind removes the watcher of the earlier field before adding its own; the tag
            // check keeps reports limited to the bound field.
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, befor: Int, count: Int) {
                    if (item.name == binding.content.tag) {
                        val requestDocument = RequestDocument(
                            item.name,
                            displayName,
                            s.toString(),
                            item.isRequired
                        )
                        txtChange(
                            requestDocument
                        )
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }

            }
            binding.content.addTextChangedListener(watcher)
            // Recording the watcher here is what lets the next bind of this view remove it.
            watchers[binding.content] = watcher
            val contentValue = value(item.mapping) ?: ""
            // This runs after the watcher is attached, so the prefilled value is itself passed
            // once to txtChange as if typed.
            binding.content.setText(contentValue)

        }
    }
}

/*
 * Binds one upload field row: it shows the title and required marker, lists the field's
 * attachments in a nested MultiTypeAdapter, and lets the user add or remove files. Each bind
 * builds its own attachment list, seeded from the attachment lambda by the field's mapping key and
 * shared by the remove dialog and the add callback. After every change the add icon is checked
 * again against the upload limit in the field's operateAttribute JSON, and a new RequestDocument
 * goes to selectChange. File picking is handed to addFile, which returns results through
 * AttachmentCallBack.
 */
package cn.quadato.igs.module.document.incoming.register.holder

import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.quadato.igs.common.attachment.Attachment
import cn.quadato.igs.common.attachment.withType
import cn.quadato.igs.module.document.data.OperateAttribute
import cn.quadato.igs.module.document.data.RequestDocument
import cn.quadato.igs.module.document.data.SignatureField
import cn.quadato.igs.module.document.databinding.DocumentItemUploadOperaterLayoutBinding
import cn.quadato.igs.module.document.incoming.register.field.RegisterActivity
import cn.quadato.igs.module.document.viewbinder.DocFileViewHolder
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.setInvisibleFlag
import com.afollestad.materialdialogs.MaterialDialog
import com.drakeet.multitype.MultiTypeAdapter
import com.google.gson.Gson

class UploadViewBinder(
    private val addFile: (List<String>, String, RegisterActivity.AttachmentCallBack) -> Unit,
    val attachment: (fieldKey:String) -> List<Attachment>,
    private val selectChange: (RequestDocument) -> Unit,
    val gson: Gson
) :
    BaseViewBindingItemBinder<SignatureField, DocumentItemUploadOperaterLayoutBinding>() {


    /**
     * Parses operateAttribute JSON on every call and sets the invisible flag once the count
     * reaches upload.num; with num 3, three attachments set it and two clear it. A null
     * operateAttribute or upload leaves the icon untouched.
     */
    private fun DocumentItemUploadOperaterLayoutBinding.updateAddVisibility(
        attachments: List<Attachment>,
        field: SignatureField
    ) {

        val operateKey = field.operateAttribute
        operateKey?.let {
            val operateAttribute =
                this@UploadViewBinder.gson.fromJson(it, OperateAttribute::class.java)
            operateAttribute.upload?.let { upload ->
                ivUploadAdd.setInvisibleFlag(attachments.size >= upload.num)
            }
        }
    }

    override fun onBindViewHolder(
        holder: AutoDisposeBindingViewHolder<DocumentItemUploadOperaterLayoutBinding>,
        item: SignatureField
    ) {
        val adapterMultiType: MultiTypeAdapter = MultiTypeAdapter()
        // Created fresh on each bind, so additions and removals made in the row last only until
        // the next bind reseeds it from the attachment lambda.
        val documentAttachments = mutableListOf<Attachment>()
        val binding = holder.binding

        binding.tvUploadRequires.setInvisibleFlag(!item.isRequired)
        // The chosen title is also the display name sent in every RequestDocument below.
        val titleName = if (item.alias.isNotEmpty()) item.alias else item.nameCn
        binding.tvUploadTitle.text = titleName
        documentAttachments.addAll(attachment.invoke(item.mapping))

        adapterMultiType.register(
            Attachment::class.java,
            DocFileViewHolder { data ->
                val mDialog = MaterialDialog(binding.root.context)
                    .message(text = "确定移除${data.name}?")
                mDialog.positiveButton(text = "确定") {
                    it.dismiss()
                    // Removes the first element equal to the tapped attachment.
                    documentAttachments.remove(data)
                    adapterMultiType.notifyDataSetChanged()

                    // Checked again so that the add icon can return once the count drops below the
                    // limit.
                    binding.updateAddVisibility(documentAttachments, item)
                    // Sends the field name, title, an empty string, the required flag and the
                    // current list.
                    this.selectChange.invoke(
                        RequestDocument(
                            item.name,
                            titleName,
                            "",
                            item.isRequired,
                            documentAttachments
                        )
                    )
                }
                mDialog.negativeButton(text = "取消") {
                    it.dismiss()
                }
                mDialog.show()
            }
        )


        // The adapter is given the same list that the callbacks change, which is why they call
        // only notifyDataSetChanged.
        adapterMultiType.items = documentAttachments
        binding.llGwzwAttachment.setAdapter(adapterMultiType)
        binding.updateAddVisibility(documentAttachments, item)

        // Upload settings are parsed again on each click rather than cached from bind time.
        binding.ivUploadAdd.clicks(holder).subscribe {
            val mimeTypes = mutableListOf<String>()
            // Without an upload config, addFile gets an empty type list and an empty size, and new
            // attachments are tagged with an empty type.
            var size = ""
            var attachmentType = ""
            val operateKey = item.operateAttribute
            operateKey?.let { key ->
                val operateAttribute =
                    this@UploadViewBinder.gson.fromJson(key, OperateAttribute::class.java)
                operateAttribute.upload?.let {
                    mimeTypes.addAll(it.type)
                    size = it.size
                    // The upload status becomes the type tag applied to each attachment added
                    // through this click.
                    attachmentType = it.status.toString()
                }
            }

            this@UploadViewBinder.addFile.invoke(mimeTypes, size, object :
                RegisterActivity.AttachmentCallBack {
                override fun onAttached(attachment: Attachment) {
                    // The added attachment is tagged with attachmentType before it joins the
                    // shared list.
                    documentAttachments.add(attachment.withType(attachmentType))

                    adapterMultiType.notifyDataSetChanged()
                    // Applies the limit after the addition, so the icon hides as soon as the count
                    // reaches num.
                    holder.binding.updateAddVisibility(documentAttachments, item)

                    this@UploadViewBinder.selectChange.invoke(
                        RequestDocument(
                            item.name,
                            titleName,
                            "",
                            item.isRequired,
                            documentAttachments
                        )
                    )
                }
            })
        }

    }
}

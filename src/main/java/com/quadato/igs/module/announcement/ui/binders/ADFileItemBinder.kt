/*
 * Binds one Attachment to a file row. It picks an icon from the file type that FileUtils derives
 * from the attachment's name, then fills in the name and size as given. A tap opens
 * AttachmentPreviewActivity for the same attachment.
 */
package com.quadato.igs.module.announcement.ui.binders

import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.quadato.igs.common.attachment.Attachment
import cn.quadato.igs.common.preview.AttachmentPreviewActivity
import cn.quadato.igs.ui.filepicker.FilePickerConst.FILE_TYPE
import cn.quadato.igs.ui.filepicker.utils.FileUtils
import com.jakewharton.rxbinding3.view.clicks
import com.quadato.igs.module.announcement.R
import com.quadato.igs.module.announcement.databinding.AnnouncementItemFileRowBinding
import com.uber.autodispose.autoDispose

/**
 * @description: 附件item
 */
class ADFileItemBinder : BaseViewBindingItemBinder<Attachment, AnnouncementItemFileRowBinding>() {

    override fun onBindViewHolder(holder: AutoDisposeBindingViewHolder<AnnouncementItemFileRowBinding>, item: Attachment) {
        with(holder.binding) {
            // The type is worked out from the name alone, so two attachments with the same name
            // always get the same icon.
            val resId =
                when (FileUtils.getFileType(item.name)) {
                    FILE_TYPE.EXCEL -> R.drawable.icon_excel
                    FILE_TYPE.WORD -> R.drawable.icon_word
                    FILE_TYPE.PDF -> R.drawable.icon_pdf
                    FILE_TYPE.PPT -> R.drawable.icon_ppt
                    FILE_TYPE.TXT -> R.drawable.icon_txt
                    FILE_TYPE.ZIP -> R.drawable.icon_winrar
                    FILE_TYPE.IMG -> R.drawable.icon_pic
                    else -> R.drawable.icon_other
                }

            // Every branch of the when yields a drawable id, so the icon is always replaced on
            // bind.
            iconFile.setImageResource(resId)
            fileName.text = item.name
            // The size is shown exactly as stored on the attachment, with no formatting here.
            fileSize.text = item.size

            // Each bind subscribes to row clicks, scoped to the holder through AutoDispose. The
            // click captures this bind's item, so the preview always opens the attachment that was
            // last bound here.
            root.clicks()
                .autoDispose(holder)
                .subscribe { AttachmentPreviewActivity.start(root.context, item) }
        }
    }
}

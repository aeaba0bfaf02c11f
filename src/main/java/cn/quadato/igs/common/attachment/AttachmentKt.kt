/*
 * Extension helpers that pick a drawable for an Attachment and convert between Attachment,
 * LocalFile and Media.
 */
@file:JvmName("AttachmentKt")

package cn.quadato.igs.common.attachment

import cn.quadato.igs.common.data.LocalFile
import cn.quadato.igs.common.file.R
import cn.quadato.igs.common.pictureselector.Media
import cn.quadato.igs.ui.filepicker.FilePickerConst
import cn.quadato.igs.ui.filepicker.utils.FileUtils

/**
 * The icon comes from the type FileUtils derives from name, not from the fileType field. Any type
 * not listed falls back to icon_other.
 */
val Attachment.fileIcon: Int
    get() = when (FileUtils.getFileType(name)) {
        FilePickerConst.FILE_TYPE.EXCEL ->  R.drawable.icon_excel
        FilePickerConst.FILE_TYPE.WORD ->  R.drawable.icon_word
        FilePickerConst.FILE_TYPE.PDF ->  R.drawable.icon_pdf
        FilePickerConst.FILE_TYPE.PPT ->  R.drawable.icon_ppt
        FilePickerConst.FILE_TYPE.TXT ->  R.drawable.icon_txt
        FilePickerConst.FILE_TYPE.ZIP ->  R.drawable.icon_winrar
        FilePickerConst.FILE_TYPE.IMG ->  R.drawable.icon_pic
        else ->  R.drawable.icon_other
    }

/**
 * Accepts a null receiver: both null and an empty link give false.
 */
val Attachment?.hasLink: Boolean
get() {
    this ?: return false
    return link.isNotEmpty()
}

fun LocalFile.toAttachment(): Attachment = Attachment(id = id, link = url, name = fileName)

val Media.toAttachmentFromMedia: Attachment
get() = Attachment(id = id, link = url, localUri = uri)

fun Media.toAttachmentWithType(tp: String): Attachment  = Attachment(id = id, link = url, fileType = tp)
/**
 * The new Media starts unchecked and uses link as its path; name, size and the remaining fields
 * are not carried over.
 */
fun Attachment.toMedia(): Media = Media(checked = false, id = id, path = link)

/**
 * Builds a new Attachment that keeps only link, name and size and sets type; id, fileType, open
 * and localUri return to their defaults.
 */
fun Attachment.withType(type: String): Attachment = Attachment(
    link = link,
    name = name,
    size = size,
    type = type
)

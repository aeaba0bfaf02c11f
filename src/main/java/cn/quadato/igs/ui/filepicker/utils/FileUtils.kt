package cn.quadato.igs.ui.filepicker.utils

import android.net.Uri
import cn.quadato.igs.ui.filepicker.FilePickerConst.FILE_TYPE

object FileUtils {

    private val typesByExtension = mapOf(
        "pdf" to FILE_TYPE.PDF,
        "doc" to FILE_TYPE.WORD, "docx" to FILE_TYPE.WORD, "wps" to FILE_TYPE.WORD,
        "xls" to FILE_TYPE.EXCEL, "xlsx" to FILE_TYPE.EXCEL, "et" to FILE_TYPE.EXCEL,
        "ppt" to FILE_TYPE.PPT, "pptx" to FILE_TYPE.PPT, "dps" to FILE_TYPE.PPT,
        "txt" to FILE_TYPE.TXT,
        "zip" to FILE_TYPE.ZIP, "rar" to FILE_TYPE.ZIP, "7z" to FILE_TYPE.ZIP,
        "jpg" to FILE_TYPE.IMG, "jpeg" to FILE_TYPE.IMG, "png" to FILE_TYPE.IMG,
        "gif" to FILE_TYPE.IMG, "bmp" to FILE_TYPE.IMG, "webp" to FILE_TYPE.IMG
    )

    /** The kind of a file, told by the extension of its name (case does not matter). */
    @JvmStatic
    fun getFileType(name: String?): FILE_TYPE {
        val extension = name?.substringAfterLast('.', "")?.lowercase() ?: return FILE_TYPE.UNKNOWN
        return typesByExtension[extension] ?: FILE_TYPE.UNKNOWN
    }

    /** The last segment of the Uri's path, or "" when it has none. */
    @JvmStatic
    fun getFileName(uri: Uri?): String = uri?.lastPathSegment ?: ""
}

package cn.quadato.igs.base.common

import android.text.TextUtils
import java.util.Locale

/**
 * 文件名工具类
 */

object FileNameUtils {
    /**
     * The extension separator character.
     */
    private const val extensionSeparator = '.'

    /**
     * The Unix separator character.
     */
    private const val pathSeparator = '/'

    /**
     * Gets the index of the last extension separator `.`.
     *
     * Returns -1 if there is no such character or if a path separator `/` comes after it.
     *
     * @param filename the filename to find the last extension separator in
     * @return the index of the last extension separator, or -1
     */
    private fun lastExtensionIndex(filename: String): Int {
        val lastSeparator = lastSeparatorIndex(filename)
        val extensionPos = filename.lastIndexOf(extensionSeparator)
        // A dot before the last slash belongs to a directory name: "a.b/c" has no extension.
        return if (lastSeparator > extensionPos) -1 else extensionPos
    }

    /**
     * Gets the index of the last path separator `/`.
     *
     * @param filename the filename to find the last path separator in
     * @return the index of the last separator character, or -1 if there isn't such a character
     */
    private fun lastSeparatorIndex(filename: String): Int {
        return filename.lastIndexOf(pathSeparator)
    }

    fun getNameWithoutExtension(path: String): String {
        return removeExtension(getFileName(path))
    }

    fun getParentPath(path: String): String {
        val index = lastSeparatorIndex(path)
        // With no slash the parent is "."; "/a" gives an empty string because the slash is at
        // index 0.
        return if (index != -1) path.substring(0, index) else "."
    }

    fun getParentPathWithSeparator(path: String): String {
        return getParentPath(path) + pathSeparator
    }

    fun getExtension(filename: String?): String {
        if (filename == null || filename.isEmpty()) return ""
        var ext = ""
        val index = lastExtensionIndex(filename)
        // Only the text after the last dot: "a.tar.gz" gives "gz" and "a." gives "".
        if (index != -1) ext = filename.substring(index + 1)
        return ext
    }

    fun getFileName(path: String): String {
        // With no slash the index is -1, so the whole path is returned.
        return path.substring(lastSeparatorIndex(path) + 1)
    }

    fun isDocFile(fileName: String): Boolean {
        val ext = getExtension(fileName).lowercase()
        return ext == "doc" || ext == "docx"
    }

    fun isImageFile(fileName: String): Boolean {
        // A fixed locale means lowercasing does not depend on the device locale.
        val ext = getExtension(fileName).lowercase(Locale.CHINA)
        return ext == "png" || ext == "jpg" || ext == "jpeg" || ext == "gif" || ext == "bmp" || ext == "webp" || ext == "svg"
    }

    /** Office documents that the online preview converts to PDF. */
    fun isConvertible(fileName: String): Boolean {
        val ext = getExtension(fileName).lowercase(Locale.CHINA)
        return ext in setOf("doc", "docx", "xls", "xlsx", "ppt", "pptx", "wps", "et", "dps", "txt", "rtf")
    }

    fun isValidFileName(fileName: String): Boolean {
        if (TextUtils.isEmpty(fileName)) return false
        // Only the slash and NUL characters are rejected; everything else is accepted.
        return fileName.indexOf(pathSeparator) == -1 && fileName.indexOf('\u0000') == -1
    }

    fun isValidPath(path: String): Boolean {
        return !(TextUtils.isEmpty(path) || path.indexOf('\u0000') != -1)
    }

    fun removeExtension(path: String): String {
        val index = lastExtensionIndex(path)
        return if (index != -1) path.substring(0, index) else path
    }

    fun replaceExtension(path: String, extension: String): String {
        // An empty extension just strips the old one, with no trailing dot: "a.txt" with "" gives
        // "a".
        return removeExtension(path) + if (TextUtils.isEmpty(extension)) "" else extensionSeparator + extension
    }

}

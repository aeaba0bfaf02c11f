/*
 * Holds the signing screen's outcome in shared mutable state that persists between activities
 * until clear resets it.
 */
package cn.quadato.igs.module.document.signing

import java.io.File

object DocSigningResult {
    /**
     * 签名图片
     */
    var signatureFile: File? = null

    /**
     * 签名数据
     */
    var signatureData: String? = null

    /**
     * 签名宽度
     */
    var width: Int = 0

    /**
     * 签名高度
     */
    var height: Int = 0

    /**
     * 意见
     */
    var comment: String? = null

    fun clear() {
        signatureFile = null
        signatureData = null
        width = 0
        height = 0
        comment = null
    }

    fun hasResult(): Boolean {
        // For example, an empty comment with no file still counts.
        return signatureFile != null && signatureData != null || comment != null
    }
}

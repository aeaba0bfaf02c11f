/*
 * Holds one document field with its key, display name, value, required flag and attachments,
 * passed between components as a Parcelable.
 */
package cn.quadato.igs.module.document.data

import android.os.Parcelable
import cn.quadato.igs.common.attachment.Attachment
import kotlinx.android.parcel.Parcelize

/**
 * These properties carry no SerializedName, so any JSON mapping uses the property names as
 * written; required defaults to false and attachments to an empty list.
 */
@Parcelize
data class RequestDocument(
    var key: String = "",
    var keyName: String = "",
    var value: String = "",
    var required: Boolean = false, // 是否必填
    var attachments: List<Attachment> = listOf()
) : Parcelable

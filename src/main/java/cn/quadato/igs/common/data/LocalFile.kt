/*
 * Parcelable value for a file, holding an optional content uri, display name, size as text and
 * remote url.
 */
package cn.quadato.igs.common.data

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class LocalFile(
    var id: String? = null,
    var fileName: String = "",
    var uri: Uri? = null,
    var size: String? = "",
    var url: String = ""
): Parcelable

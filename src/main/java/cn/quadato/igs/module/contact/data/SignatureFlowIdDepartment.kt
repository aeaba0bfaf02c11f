/*
 * Pairs a department id and name with a record id and a signature flow id, filled from JSON by the
 * listed keys and passed between Android components as a Parcelable.
 */
package cn.quadato.igs.module.contact.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import kotlin.jvm.JvmField

/**
 * Every parameter has a default, so a no-argument constructor exists and JSON lacking a key leaves
 * that field as an empty string.
 */
@Parcelize
data class SignatureFlowIdDepartment(
        @SerializedName("deptId")
        @JvmField
        val deptId: String = "",
        @SerializedName("deptName")
        @JvmField
        val deptName: String = "",
        @SerializedName("id")
        @JvmField
        val id: String = "",
        @SerializedName("signatureFlowId")
        @JvmField
        val signatureFlowId: String = "",
) : Parcelable

/*
 * Holds one signature field's placement, size, scale, labels and integer flags, read from JSON
 * through the Gson key names and passed between Android components as a Parcelable.
 */
package cn.quadato.igs.module.document.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and keys missing
 * from the JSON keep these defaults, such as signatureFlowId staying "-1".
 */
@Parcelize
data class SignatureField(
  @SerializedName(value = "signatureFlowId") var signatureFlowId: String = "-1",
  @SerializedName(value = "name") var name: String = "",
  @SerializedName(value = "mapping") var mapping: String = "",
  @SerializedName(value = "content") var content: String = "",
  @SerializedName(value = "x") var x: Float = 0f,
  @SerializedName(value = "y") var y: Float = 0f,
  @SerializedName(value = "width") var width: Float = 0f,
  @SerializedName(value = "height") var height: Float = 0f,
  @SerializedName(value = "scaleX") var scaleX: Float = 0f,
  @SerializedName(value = "scaleY") var scaleY: Float = 0f,
  @SerializedName(value = "type") var type: Int = 0,
  @SerializedName(value = "nameCn") var nameCn: String = "",
  @SerializedName(value = "alias") var alias: String = "",
  @SerializedName(value = "link") var link: String = "",
  @SerializedName(value = "isDetailField") var isDetailField: Int = 0,
  @SerializedName(value = "sort") var sort: Int = 0,
  @SerializedName(value = "toggle") var toggle: Int = 0,
  @SerializedName(value = "operateType") var operateType: String = "",
  @SerializedName(value = "operateAttribute") var operateAttribute: String? = null,
  @SerializedName(value = "required") var required: Int = 0,
  @SerializedName(value = "isOverLap") var isOverLap: Boolean = false
) : Parcelable {
  /**
   * Any nonzero value counts as required, so 1 and -1 both give true and only 0 gives false.
   */
  val isRequired: Boolean get() = required != 0
  /**
   * Only the values 1 and 2 switch this on, so 0 and 3 both give false, unlike the any-nonzero
   * rule above.
   */
  val isDetailFieldOn: Boolean get() = (isDetailField == 1 || isDetailField == 2)
}

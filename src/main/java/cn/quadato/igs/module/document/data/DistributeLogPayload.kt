/*
 * Holds immutable, non-parcelable document and department ids plus a department name, with
 * optional user id, name and avatar that default to null.
 */
package cn.quadato.igs.module.document.data

data class DistributeLogPayload(
    val document_id: String = "",
    val dep_id: String = "",
    val dep_name: String = "",
    val user_id: String? = null,
    val user_name: String? = null,
    val user_avatar: String? = null
)

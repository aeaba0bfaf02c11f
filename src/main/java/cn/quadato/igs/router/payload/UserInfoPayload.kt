/*
 * Nullable user identifiers plus a validation message; unlike its neighbours, not a
 * MessagePayload.
 */
package cn.quadato.igs.router.payload

data class UserInfoPayload(
    val rongIMId: String? = "",
    val userId: String? = "",
    val validationMsg: String? = ""
)

/*
 * Maps the JSON keys orgId and businessId onto the current org and business ids, both empty by
 * default.
 */
package cn.quadato.igs.auth.data

import com.google.gson.annotations.SerializedName

data class SessionUser(
    @SerializedName("orgId")
    var currentOrgId: String = "",
    @SerializedName("businessId")
    var currentBusinessId: String = ""
)

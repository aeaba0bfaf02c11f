package cn.quadato.igs.flow.data

import com.google.gson.annotations.SerializedName

/**
 * One person on an approval chain as the hint lists show it: avatar, name, position, whether the
 * person may still be changed, and the task key of the step the person is on. The server may leave
 * any field out; the *Value members read a missing one as empty or false.
 */
data class FlowApprovalChain(
    @SerializedName("avatar")
    var avatar: String? = null,
    @SerializedName("userName")
    var userName: String? = null,
    @SerializedName("position")
    var position: String? = null,
    @SerializedName("update")
    var update: Boolean? = null,
    @SerializedName("taskDefkey")
    var taskDefkey: String? = null
) {
    val avatarValue: String get() = avatar.orEmpty()

    val userNameValue: String get() = userName.orEmpty()

    val positionValue: String get() = position.orEmpty()

    val updateValue: Boolean get() = update == true

    val taskDefkeyValue: String get() = taskDefkey.orEmpty()
}

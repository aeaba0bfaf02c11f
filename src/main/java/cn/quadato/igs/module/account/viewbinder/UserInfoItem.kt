package cn.quadato.igs.module.account.viewbinder

/**
 * One row of the profile page: a label and its value.
 */
data class UserInfoItem(
    val key: String,
    val value: String
)

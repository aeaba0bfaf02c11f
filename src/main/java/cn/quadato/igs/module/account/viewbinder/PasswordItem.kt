/*
 * Holds a password field's label, hint, mutable entered text and length limit.
 */
package cn.quadato.igs.module.account.viewbinder

data class PasswordItem(
    val name: String,
    val hint: String,
    var password: String = "",
    val maxLength: Int = 0
)

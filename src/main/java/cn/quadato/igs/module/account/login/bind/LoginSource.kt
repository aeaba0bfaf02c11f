/*
 * Holds string constants that name where a login came from.
 */
package cn.quadato.igs.module.account.login.bind

object LoginSource {
    const val EMPTY:String = ""
    const val WECHAT_MP = "WECHAT_MP"
}

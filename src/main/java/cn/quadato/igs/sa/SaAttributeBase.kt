/*
 * Open base holding current_page, which SaOnEvent and SaPageDuration write into each payload.
 */
package cn.quadato.igs.sa

open class SaAttributeBase(
    open var current_page: String = "",
)

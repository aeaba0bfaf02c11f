/*
 * Wraps an AuthManager so the header binder can read the current user.
 */
package cn.quadato.igs.module.account.viewbinder

import cn.quadato.igs.auth.AuthManager

data class MeHeader(val authManager: AuthManager)

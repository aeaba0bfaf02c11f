/*
 * Holds a version string and four key strings in one object so other code can share them.
 */
package cn.quadato.igs.base.common

object OnceTag {

    const val VERSION = "1.0.0"

    const val PRIVACY_POLICY_KEY = "user_privacy_policy"

    const val FIRST_LETTER_SHOW_KEY = "user_fist_letter_show"

    const val NEED_UPDATE_KEY = "app_need_update"

    const val VERSION_CHECK_RETRY_KEY = "app_version_check_retry"

}

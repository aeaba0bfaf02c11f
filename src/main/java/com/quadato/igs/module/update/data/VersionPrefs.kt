package com.quadato.igs.module.update.data

/**
 * update 模块的偏好设置 key 集中声明
 */
object VersionPrefs {

    /** 版本数据 */
    const val KEY_VERSION_DATA = "app_version_data_info"

    /** 是否需要更新 */
    const val KEY_NEED_UPDATE = "is_app_version_need_update"
}

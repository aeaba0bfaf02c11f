package cn.quadato.igs.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * IM 设置
 */
interface IgsIMSettingProvider : IProvider {

    /**
     * 设置通知震动
     */
    fun setNotificationVibrateEnable(
        enable: Boolean,
        onSuccess: (() -> Unit)? = null,
        onFail: (() -> Unit)? = null
    )

    /**
     * 获取通知震动
     */
    fun isNotificationVibrateEnable(): Boolean

    /**
     * 设置通知声音
     */
    fun setNotificationSoundEnable(
        enable: Boolean,
        onSuccess: (() -> Unit)? = null,
        onFail: (() -> Unit)? = null
    )

    /**
     * 获取通知声音
     */
    fun isNotificationSoundEnable(): Boolean

    /**
     * 设置隐藏通知详情
     */
    fun setHiddenNotificationDetail(
        enable: Boolean,
        onSuccess: (() -> Unit)? = null,
        onFail: (() -> Unit)? = null
    )

    /**
     * 获取隐藏通知详情
     */
    fun isHiddenNotificationDetail(): Boolean
}

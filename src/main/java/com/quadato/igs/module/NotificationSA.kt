package com.quadato.igs.module

import cn.quadato.igs.sa.SaOnEvent

/**
 * 通知中心事件
 */
internal object NotificationSA {

    /**
     * 通知列表加载失败, 显示空页面
     */
    fun showEmpty() {
        SaOnEvent("gtzw_notificationcenter_ListFailed").track2()
    }

    /**
     * 通知的路由在本端找不到
     * @param id 通知ID
     */
    fun trackRouteLost(id: String) {
        SaOnEvent("gtzw_notificationcenter_RouteLost", mapOf("gtzw_notificationcenter_id" to id)).track2()
    }
}

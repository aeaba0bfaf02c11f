/*
 * Sends analytics events through SaOnEvent.track2 when the announcement detail page or list page
 * fails to open.
 */
package com.quadato.igs.module.announcement

import cn.quadato.igs.sa.SaOnEvent

/**
 * 公告事件
 */
internal object AnnouncementSA {

    /**
     * 公告详情页打开失败
     * @param id 公告ID gtzw_notice_id
     */
    fun reportDetailFailed(id:String){
        SaOnEvent("gtzw_Notice_DetailFailed", mapOf("gtzw_notice_id" to id)).track2()
    }

    /**
     * 公告列表页打开失败
     */
    fun reportListFailed() {
        SaOnEvent("gtzw_Notice_ListFailed").track2()
    }
}

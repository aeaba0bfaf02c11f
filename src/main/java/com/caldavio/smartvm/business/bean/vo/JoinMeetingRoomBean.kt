/*
 * Read-only holder of an Android Context plus meeting id, type, token and numeric user id.
 */
package com.caldavio.smartvm.business.bean.vo

import android.content.Context

class JoinMeetingRoomBean (
        val context: Context,
        val hyId:String,
        val hyType:String,
        val token: String,
        val userId: Long
        )

package cn.quadato.igs.module.meeting.data

import com.google.gson.annotations.SerializedName

data class MeetingUnRead(
        @SerializedName("open")
        val todo: Int = 0,
        @SerializedName("over")
        val over: Int = 0,
        @SerializedName("reporter")
        val report: Int = 0)

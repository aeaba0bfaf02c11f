package cn.quadato.igs.module.meeting.data

import cn.quadato.igs.module.contact.data.UserInformation

/**
 * titleName has no default, so every construction must supply it.
 */
data class ReceiveContactList(
        val titleName: String,
        val data: List<UserInformation> = emptyList()
)

package cn.quadato.igs.module.meeting.data

import cn.quadato.igs.module.contact.data.UserInformation

fun UserInformation.toAttendUser(): AttendUser {
    val username = this.userName
    // Only the first business entry is used; a user with none, or a null list, gets an empty
    // company id.
    val companyCustomId = this.userBusinessList?.firstOrNull()?.businessId ?: ""
    return AttendUser(username, companyCustomId)
}

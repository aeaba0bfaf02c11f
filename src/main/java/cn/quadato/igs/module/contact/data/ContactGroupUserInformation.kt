package cn.quadato.igs.module.contact.data

/**
 *用户所属群详情
 */
data class ContactGroupUserInformation(
    val searchKey: String = "",
    val orgName: String = "",
    val orgId: String = "",
    var userList: List<UserInformation> = emptyList()
)

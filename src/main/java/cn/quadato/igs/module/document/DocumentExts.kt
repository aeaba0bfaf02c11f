package cn.quadato.igs.module.document

import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.module.contact.data.UserInformation
import cn.quadato.igs.module.document.data.DocAssigner

/**
 * 经办人转为选人页的用户
 */
fun DocAssigner.toUserInformation(): UserInformation {
    return UserInformation(
        userId = userId,
        avatar = avatarUrl,
        userName = name,
        userBusinessList = userBusinessList ?: emptyList()
    )
}

/**
 * 当前用户作为流程节点的经办人
 *
 * @param status 经办状态
 * @param businessId 当前用户在发文单位的业务 id
 */
fun UserMe.toDocAssigner(status: String, businessId: String): DocAssigner {
    return DocAssigner(
        avatar = avatar,
        status = status,
        userId = id,
        userName = realName,
        businessId = businessId,
        userBusinessList = userBusinessList
    )
}

/*
 * Extension functions that convert between SimpleUserInfo and the auth User, the contact
 * UserInformation and the chat SDK's UserInfo. Conversions into SimpleUserInfo set keyWord to
 * empty and keep the defaults for isSelected and imCommunication. Conversions out of it keep only
 * name, avatar and IM id, or fewer, so id and position are lost.
 */
@file:JvmName("SimpleUserInfoKt")

package com.quadato.igs.module.group.data

import cn.quadato.igs.auth.data.User
import cn.quadato.igs.module.contact.data.UserInformation
import cn.wildfirechat.model.UserInfo

/**
 * 将 [User] 转换成 [SimpleUserInfo]
 */
fun User.toSimpleUserInfo(): SimpleUserInfo = SimpleUserInfo(
    id = id,
    avatar = avatarUrl,
    name = realNameOrEmpty,
    position = orgAndPostName,
    keyWord = "",
    imId = rongImIdOrEmpty
)

/**
 * 将 [UserInformation] 转换成 [SimpleUserInfo]
 */
fun UserInformation.toSimpleUserInfo(): SimpleUserInfo = SimpleUserInfo(
    id = recordId,
    avatar = avatar,
    name = userName,
    position = getOrgAndPostName(),
    keyWord = "",
    imId = imId
)

/**
 * 将 [SimpleUserInfo] 转换成 [UserInfo]
 */
fun SimpleUserInfo.toUserInfo(): UserInfo = UserInfo().also {
    // The chat-side uid comes from imId, not from the business id.
    it.uid = imId
    it.name = name
    it.displayName = name
}

/**
 * 将 [SimpleUserInfo] 转换成 [User]
 */
fun SimpleUserInfo.toUser(): User = User(
    _realName = name, _avatar = avatar, _rongIMId = imId
)

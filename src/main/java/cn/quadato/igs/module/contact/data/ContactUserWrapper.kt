package cn.quadato.igs.module.contact.data

import cn.quadato.igs.auth.data.User

/**
 *联系人包装器
 */
class ContactUserWrapper(
    var user: User?,
    var searchKey: String
)

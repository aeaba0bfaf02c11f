package cn.quadato.igs.module.contact.data

import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.contact.home.Organization

/**
 * 通讯录业务对象
 */
data class AddressBookResult(
    var organization: Organization,
    var recommends: ApiPage<UserInformation>
)

/*
 * Formats a user business as its post name followed by the organization name in brackets, such as
 * A(B).
 */
package cn.quadato.igs.module.contact.data

import cn.quadato.igs.auth.data.UserBusiness

/**
 * 全员搜索结果机构和岗位名称转换
 */
internal object AllSearchResultOrgAndPostName1 : (UserBusiness) -> CharSequence {
    override fun invoke(business: UserBusiness): CharSequence {
        return "${business.postName}(${business.orgName})"
    }
}

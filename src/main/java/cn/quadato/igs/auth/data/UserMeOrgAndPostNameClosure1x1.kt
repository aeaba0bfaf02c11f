/*
 * Renders a business as its post name with the organization name in parentheses, so post A in org
 * B gives A(B).
 */
package cn.quadato.igs.auth.data

internal object UserMeOrgAndPostNameClosure1x1 : (UserBusiness) -> CharSequence {
        override fun invoke(business: UserBusiness): CharSequence {
            return business.postName + "(" + business.orgName + ")"
        }
    }

/*
 * Builds the same text as the 1x1 object: the post name, then the organization name in
 * parentheses, such as A(B).
 */
package cn.quadato.igs.auth.data

internal object UserMeOrgAndPostNameClosure1x2 : (UserBusiness) -> CharSequence {
        override fun invoke(business: UserBusiness): CharSequence {
            return business.postName + "(" + business.orgName + ")"
        }
    }

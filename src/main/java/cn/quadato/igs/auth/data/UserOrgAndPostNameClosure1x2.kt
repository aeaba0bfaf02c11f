/*
 * Renders a UserBusiness as postName then orgName in parentheses, e.g. Clerk(Sales).
 */
package cn.quadato.igs.auth.data

internal object UserOrgAndPostNameClosure1x2 : (UserBusiness) -> CharSequence {
  override fun invoke(b: UserBusiness) = "${b.postName}(${b.orgName})"
}

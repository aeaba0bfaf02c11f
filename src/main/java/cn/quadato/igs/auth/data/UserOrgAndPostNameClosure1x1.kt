/*
 * Formats a UserBusiness as its postName followed by orgName in parentheses.
 */
package cn.quadato.igs.auth.data

internal object UserOrgAndPostNameClosure1x1 : (UserBusiness) -> CharSequence {
  override fun invoke(b: UserBusiness) = "${b.postName}(${b.orgName})"
}

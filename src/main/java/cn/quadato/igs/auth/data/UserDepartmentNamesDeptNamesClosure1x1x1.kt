/*
 * Maps a TopDepartment to its deptName, which the getter keeps non-null.
 */
package cn.quadato.igs.auth.data

internal object UserDepartmentNamesDeptNamesClosure1x1x1 : (TopDepartment) -> CharSequence {
  override fun invoke(it: TopDepartment) = it.deptName
}

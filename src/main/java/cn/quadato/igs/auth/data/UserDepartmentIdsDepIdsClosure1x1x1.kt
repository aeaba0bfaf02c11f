/*
 * Maps a TopDepartment to its relationId, which the getter keeps non-null.
 */
package cn.quadato.igs.auth.data

internal object UserDepartmentIdsDepIdsClosure1x1x1 : (TopDepartment) -> CharSequence {
  override fun invoke(it: TopDepartment) = it.relationId
}

/*
 * Maps a department to its deptName as text, matching the transform type that joinToString takes.
 */
package cn.quadato.igs.auth.data

internal object UserMeDepartmentNamesDeptNamesClosure1x1x1 : (TopDepartment) -> CharSequence {
        override fun invoke(department: TopDepartment): CharSequence {
            return department.deptName
        }
    }

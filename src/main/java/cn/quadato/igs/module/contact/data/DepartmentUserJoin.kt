/*
 * Pairs a department list with a map from string keys to user lists; both are fixed at
 * construction, default to empty, and are read only through the two getters.
 */
package cn.quadato.igs.module.contact.data

import cn.quadato.igs.auth.data.Department
import cn.quadato.igs.auth.data.User

data class DepartmentUserJoin(
    private val departments: List<Department> = ArrayList(),

    private val usersPages: Map<String, List<User>> = HashMap<String, List<User>>()
) {

    fun getDepartmentList(): List<Department> {
        return departments
    }

    fun getUserPageMap(): Map<String, List<User>> {
        return usersPages
    }
}

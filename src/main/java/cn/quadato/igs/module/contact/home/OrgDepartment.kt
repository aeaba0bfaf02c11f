/*
 * Holds one department's id and name, both empty by default.
 */
package cn.quadato.igs.module.contact.home

data class OrgDepartment(
    var id: String = "", var name: String = ""
)

/*
 * Holds a unit's required id, its name and its departments.
 */
package cn.quadato.igs.module.contact.home

data class OrgUnit(
    val id: String, var name: String = "", var orgDepartment: List<OrgDepartment> = emptyList()
)

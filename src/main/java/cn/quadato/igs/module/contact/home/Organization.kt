/*
 * Wraps the list of units that one organization row shows.
 */
package cn.quadato.igs.module.contact.home

data class Organization(var organization: List<OrgUnit> = emptyList())

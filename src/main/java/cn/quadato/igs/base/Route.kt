/*
 * An immutable pair of a local string and an app string, whose equality compares both fields.
 */
package cn.quadato.igs.base

data class Route(val local: String, val app: String)

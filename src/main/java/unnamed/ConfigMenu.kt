/*
 * Sealed base class in which each menu is one object holding a fixed module key and entry key, and
 * every subclass must live in this module and package.
 */
package unnamed

sealed class ConfigMenu(val moduleKey: String, val entryKey: String)

/*
 * Singleton menu pairing the businesses module key with a permissions entry key.
 */
package unnamed

object BusinessesBaseMenu : ConfigMenu("businesses", "basic_permissions")

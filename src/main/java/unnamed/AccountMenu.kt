/*
 * Singleton menu that fixes the module key and entry key pair for account.
 */
package unnamed

object AccountMenu : ConfigMenu("account", "account_entry")

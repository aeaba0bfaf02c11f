/*
 * Singleton menu that fixes the contact module key and its entry key.
 */
package unnamed

object ContactMenu : ConfigMenu("contact", "contact_entry")

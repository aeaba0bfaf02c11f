/*
 * Singleton menu that fixes the message module key and its entry key.
 */
package unnamed

object MessageMenu : ConfigMenu("message", "message_entry")

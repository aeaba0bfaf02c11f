/*
 * Singleton menu pairing the file_open module key with the entry key is_x5.
 */
package unnamed

object FILE_OPEN_MENU : ConfigMenu("file_open", "is_x5")

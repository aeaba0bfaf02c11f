/*
 * Singleton menu whose module key and entry key are the same string.
 */
package unnamed

object FileAssistMenu : ConfigMenu("fileAssistant", "fileAssistant")

/*
 * Singleton menu that fixes the talk_tab module key and its entry key.
 */
package unnamed

object TalkMenu : ConfigMenu("talk_tab", "talk_tab_entry")

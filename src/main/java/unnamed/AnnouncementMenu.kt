/*
 * Singleton menu pairing the notice module key with its send-entry key.
 */
package unnamed

object AnnouncementMenu : ConfigMenu("notice", "notice_send_entry")

/*
 * Singleton menu whose module and entry keys are both videomeeting.
 */
package unnamed

object VideoMeetingMenu : ConfigMenu("videomeeting", "videomeeting")

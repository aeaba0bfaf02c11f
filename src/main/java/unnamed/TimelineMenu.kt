/*
 * Singleton menu for work_circle that also exposes one extra compile-time key constant.
 */
package unnamed

object TimelineMenu : ConfigMenu("work_circle", "work_circle_entry") {
    const val WORK_CIRCLE_POST = "work_circle_post"
}

/*
 * Singleton menu under the videomeeting module key with the middle publish entry key.
 */
package unnamed

object VmLargeCreateMenu : ConfigMenu("videomeeting", "vm_middle_publish_entry")

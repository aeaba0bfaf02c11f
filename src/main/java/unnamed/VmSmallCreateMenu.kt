/*
 * Singleton menu under the videomeeting module key with the small publish entry key.
 */
package unnamed

object VmSmallCreateMenu : ConfigMenu("videomeeting", "vm_small_publish_entry")

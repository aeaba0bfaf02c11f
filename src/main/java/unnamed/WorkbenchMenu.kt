/*
 * Singleton menu that fixes the workbench module key and its entry key.
 */
package unnamed

object WorkbenchMenu : ConfigMenu("workbench", "workbench_entry")

/*
 * Singleton menu that shares the document module key and has its own written-entry key.
 */
package unnamed

object DocumentWrittenMenu : ConfigMenu("document", "doc_written_entry")

/*
 * Singleton menu whose module key, document, is shared with DocumentWrittenMenu, so only the entry
 * key differs.
 */
package unnamed

object DocumentMenu : ConfigMenu("document", "doc_receive_entry")

// What the hand-signing and WPS tests arrange on the server's documents.
package cn.quadato.igs.module.document

object DocSignScreens {
  /** The server runs outside the sandbox with its own Gson: a document's JSON fields are reached through its classes. */
  private val server = backend.Backend::class.java.classLoader

  /** A fresh store to arrange: the server starts first (its first start loads the seed again). */
  fun freshBackend() {
    backend.Backend.start()
    DocumentScreens.freshBackend()
  }

  private fun fields(id: String): Any = DocumentScreens.doc(id).let { it.javaClass.getMethod("getFields").invoke(it) }

  /** Sets the field [name] of the server's document [id] to the JSON [json]. */
  fun setField(id: String, name: String, json: String) {
    val value = server.loadClass("com.google.gson.JsonParser").getMethod("parseString", String::class.java).invoke(null, json)
    fields(id).let { it.javaClass.getMethod("add", String::class.java, server.loadClass("com.google.gson.JsonElement")).invoke(it, name, value) }
  }

  /** The field [name] of the server's document [id], as JSON text ("null" when it has none). */
  fun field(id: String, name: String): com.google.gson.JsonElement =
    com.google.gson.JsonParser.parseString(fields(id).let { it.javaClass.getMethod("get", String::class.java).invoke(it, name) }?.toString() ?: "null")
}

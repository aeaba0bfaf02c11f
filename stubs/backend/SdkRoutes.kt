// The document viewer SDK's own server, which cannot be had here (see Backend.kt): its font server on the SDK's host.
package backend

import java.io.File
import java.security.MessageDigest

/**
 * The OFD converter fetches each font a document names as …/api/fonts/<name>: the answer is a copy
 * of a font this machine has, under the name asked for, with the headers the SDK checks it by
 * (FontCheckSum, the file's MD5) and records (FontFuzzyExact, the font that stands for the name).
 */
object SdkRoutes : Backend.Module {
  const val HOST = "open.docs.example"

  override fun install(store: Store, router: Router) {
    router.get("fonts/{name}", HOST) { call ->
      val font = File("/usr/share/fonts").walk().filter { it.extension == "ttf" }.sorted().firstOrNull()
        ?: throw ApiError(404, Envelope.fail(404, "字体不存在: " + call.pathParam("name")))
      val bytes = font.readBytes()
      call.exchange.responseHeaders.set("FontCheckSum", MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) })
      call.exchange.responseHeaders.set("FontFuzzyExact", font.nameWithoutExtension)
      Reply(200, "font/ttf", bytes)
    }
  }
}

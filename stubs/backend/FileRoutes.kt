// The file endpoints (upload, download, online preview) and user notice settings of the backend replacement (see Backend.kt).
package backend

/**
 * Files live in the store by id: the seed's "files" (id, name, text or a picture's colour) and whatever the app uploads.
 * A file's link is its get-file address, which needs no token (the app downloads it with a plain
 * client, as from an object store). The users' notice settings are kept as sent.
 */
object FileRoutes : Backend.Module {
  class StoredFile(val id: String, val name: String, val bytes: ByteArray, val owner: String)

  private const val BASE = "https://portal.example/api/"

  /** The files by id, uploads last (tests read them). */
  var files = LinkedHashMap<String, StoredFile>()
    private set

  override fun install(store: Store, router: Router) {
    files = LinkedHashMap()
    store.seed.getAsJsonArray("files")?.forEach {
      val f = it.asJsonObject
      // A seeded picture ("colour") is a small PNG of that one colour; other files are their text.
      val bytes = f.get("colour")?.let { c -> png(96, 96) { _, _ -> Integer.parseInt(c.str().removePrefix("#"), 16) } }
      files[f.get("id").str()] = StoredFile(f.get("id").str(), f.get("name").str(), bytes ?: f.get("text").str().toByteArray(), "")
    }
    val userNotices = store.seed.getAsJsonArray("userNotices")?.map { it.asJsonObject }?.toMutableList() ?: mutableListOf()

    fun link(id: String) = BASE + "blade-resource/oss-resource/get-file?id=" + id

    fun download(file: StoredFile?): Reply {
      file ?: throw ApiError(404, Envelope.fail(404, "文件不存在"))
      val type = if (file.name.endsWith(".pdf", true)) "application/pdf" else "application/octet-stream"
      return Reply(200, type, file.bytes)
    }

    router.get("blade-resource/oss-resource/get-file") { call -> download(files[call.param("id")]) }

    router.get("blade-resource/oss-resource/get-file-link") { call ->
      download(files[call.param("link").substringAfter("id=", "")])
    }

    // A multipart upload: the part "file" is stored; "open" is kept as the attachment's isOpen.
    router.post("blade-resource/oss/endpoint/put-file") { call ->
      val user = call.user
      val parts = multipart(call)
      val part = parts.firstOrNull { it.name == "file" && it.fileName != null } ?: fail("请选择文件")
      if (part.bytes.isEmpty()) fail("文件为空")
      val id = "f-" + store.randomHex().take(12)
      files[id] = StoredFile(id, part.fileName!!, part.bytes, user.id)
      attachmentJson(files[id]!!, link(id), parts.firstOrNull { it.name == "open" }?.text?.toIntOrNull() ?: 0)
    }

    // PDFs are shown as they are; images as themselves; other files cannot be previewed online.
    router.get("alamo-kkfile/online-preview") { call ->
      val file = files[call.param("id")] ?: fail("文件不存在")
      val ext = file.name.substringAfterLast('.', "").lowercase()
      when (ext) {
        "pdf" -> mapOf("pdf" to link(file.id), "end" to true, "img" to emptyList<String>(), "error" to "")
        "png", "jpg", "jpeg", "gif", "bmp", "webp" -> mapOf("img" to listOf(link(file.id)), "end" to true, "pdf" to "", "error" to "")
        else -> mapOf("error" to "该文件类型不支持在线预览", "end" to true, "img" to emptyList<String>(), "pdf" to "")
      }
    }

    router.get("blade-user/user-notice/list-by-userid-and-type") { call ->
      val user = call.user
      val userId = call.param("userId").ifEmpty { user.id }
      userNotices.filter { it.get("userId").str() == userId && it.get("type").str() == call.param("type") }
    }

    // Replaces the settings of the caller for the body's type.
    router.post("blade-user/user-notice/all-save-by-type") { call ->
      val user = call.user
      val body = call.json.deepCopy()
      val type = body.get("type").str().ifEmpty { fail("类型不能为空") }
      userNotices.removeAll { it.get("userId").str() == user.id && it.get("type").str() == type }
      body.addProperty("userId", user.id)
      userNotices += body
      null
    }
  }

  fun attachmentJson(file: StoredFile, link: String, open: Int) = linkedMapOf(
    "id" to file.id,
    "link" to link,
    "name" to file.name,
    "originalName" to file.name,
    "fileType" to file.name.substringAfterLast('.', ""),
    "isOpen" to open,
    "size" to size(file.bytes.size.toLong()),
  )

  private fun size(bytes: Long): String = when {
    bytes < 1024 -> "${bytes}B"
    bytes < 1024 * 1024 -> "${bytes / 1024}KB"
    else -> String.format("%.1fMB", bytes / 1024.0 / 1024.0)
  }

  class Part(val name: String, val fileName: String?, val bytes: ByteArray) {
    val text: String get() = bytes.toString(Charsets.UTF_8)
  }

  /** The parts of a multipart/form-data body, read as bytes. */
  private fun multipart(call: Call): List<Part> {
    val type = call.header("Content-Type").orEmpty()
    val boundary = type.substringAfter("boundary=", "").trim('"').ifEmpty { fail("不是文件上传") }
    val body = call.exchange.requestBody.readBytes()
    val delimiter = ("--$boundary").toByteArray()
    val parts = mutableListOf<Part>()
    var start = indexOf(body, delimiter, 0)
    while (start >= 0) {
      val headerStart = start + delimiter.size + 2
      if (headerStart > body.size || body[start + delimiter.size] == '-'.code.toByte()) break
      val headerEnd = indexOf(body, "\r\n\r\n".toByteArray(), headerStart)
      if (headerEnd < 0) break
      val next = indexOf(body, delimiter, headerEnd + 4)
      if (next < 0) break
      val headers = String(body, headerStart, headerEnd - headerStart, Charsets.UTF_8)
      val disposition = headers.lines().firstOrNull { it.startsWith("Content-Disposition", true) }.orEmpty()
      val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1).orEmpty()
      val fileName = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
      parts += Part(name, fileName, body.copyOfRange(headerEnd + 4, next - 2))
      start = next
    }
    return parts
  }

  private fun indexOf(data: ByteArray, pattern: ByteArray, from: Int): Int {
    outer@ for (i in from..data.size - pattern.size) {
      for (j in pattern.indices) if (data[i + j] != pattern[j]) continue@outer
      return i
    }
    return -1
  }

}

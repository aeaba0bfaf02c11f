// Replacement for the app's backend, which cannot be had here: one HTTPS server on 127.0.0.1:443 for all the app's *.example hosts, with its own store seeded from seed.json.
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.KeyStore
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

/**
 * The app's JVM reaches it with -Djdk.net.hosts.file=stubs/backend/hosts and trusts its
 * certificate with -Djavax.net.ssl.trustStore=stubs/backend/truststore.p12
 * -Djavax.net.ssl.trustStorePassword=backend -Djavax.net.ssl.trustStoreType=PKCS12.
 * Files are read from the folder named by the property backend.dir (default stubs/backend, from
 * the project root).
 *
 * A part adds its endpoints in its own file: an object implementing [Module] whose install
 * registers routes on the router (and reads its seed section from the store), listed in [modules].
 */
object Backend {
  fun interface Module {
    /** Called on start and on every reset, with a fresh store. */
    fun install(store: Store, router: Router)
  }

  private val modules: List<Module> = listOf(AuthRoutes, UserRoutes, ConfigRoutes, ContactRoutes, WorkbenchRoutes, MeetingRoutes, VideoMeetingRoutes, TimelineRoutes, IMRoutes, NotifyRoutes, TaskRoutes, DocumentRoutes, FileRoutes, SdkRoutes)

  const val PORT = 443
  const val PASSWORD = "backend"

  val dir: File get() = File(System.getProperty("backend.dir", "stubs/backend"))

  private var server: HttpsServer? = null

  @Volatile
  private var router = Router()

  /** The current store (tests read SMS and captcha codes here). */
  @Volatile
  lateinit var store: Store
    private set

  /** Starts the server once; returns when it listens. */
  @JvmStatic
  @Synchronized
  fun start() {
    if (server != null) return
    reset()
    val keys = KeyStore.getInstance("PKCS12")
    File(dir, "server.p12").inputStream().use { keys.load(it, PASSWORD.toCharArray()) }
    // The JDK's own TLS, whatever provider the host JVM puts first (Robolectric may add Conscrypt).
    val kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE")
    kmf.init(keys, PASSWORD.toCharArray())
    val ssl = SSLContext.getInstance("TLS", "SunJSSE")
    ssl.init(kmf.keyManagers, null, null)
    server = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0).apply {
      httpsConfigurator = HttpsConfigurator(ssl)
      // One thread: requests run one at a time, so the store needs no locks.
      executor = Executors.newSingleThreadExecutor { Thread(it, "backend").apply { isDaemon = true } }
      createContext("/") { handle(it) }
      start()
    }
  }

  @JvmStatic
  @Synchronized
  fun stop() {
    server?.stop(0)
    server = null
  }

  /** Reloads the seed: a fresh store, with every module installed again. */
  @JvmStatic
  @Synchronized
  fun reset() {
    val fresh = Store.load(File(dir, "seed.json"))
    val routes = Router()
    modules.forEach { it.install(fresh, routes) }
    store = fresh
    router = routes
  }

  private fun handle(exchange: HttpExchange) {
    val reply = try {
      router.dispatch(exchange, store)
    } catch (e: Exception) {
      Router.json(500, Envelope.fail(500, e.toString()))
    }
    exchange.responseHeaders.set("Content-Type", reply.contentType)
    exchange.sendResponseHeaders(reply.status, if (reply.bytes.isEmpty()) -1 else reply.bytes.size.toLong())
    if (reply.bytes.isNotEmpty()) exchange.responseBody.use { it.write(reply.bytes) }
    exchange.close()
  }
}

// Robolectric runner for the app's tests and its start: the backend replacement (stubs/backend)
// runs once per JVM outside the sandbox, so every test talks to the one server on port 443; each
// test starts as a new process on a new install: MMKV's store empty, ARouter not yet initialised
// (it keeps the first Application it was given in static fields); at a test's end its app's
// Activities close, as its process ends, so none stays subscribed to a process-wide event bus.
// The JVM's temp directory is a folder under target/ (pom.xml's argLine) until the app is created,
// then the app's cache directory, as Android sets java.io.tmpdir when it binds an app.
package cn.quadato.igs.host

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox
import java.io.File
import java.lang.reflect.Method

class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
  init {
    File(System.getProperty("java.io.tmpdir")).mkdirs()
  }

  override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
    InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
      .doNotAcquirePackage("backend")
      .build()

  override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
    sandbox.bootstrappedClass<Any>(ShadowMMKV::class.java).getMethod("reset").invoke(null)
    val loader = sandbox.robolectricClassLoader
    // The last test's app shares this class loader and may still have requests in flight: its
    // session ends here, as with its process on a device, or the fresh store's refusal of its token
    // would log out, through the shared CoreComponentHolder, the session this test makes.
    val holder = loader.loadClass("cn.quadato.igs.di.CoreComponentHolder")
    holder.getDeclaredField("coreComponent").apply { isAccessible = true }.get(null)?.let { component ->
      val auth = loader.loadClass("cn.quadato.igs.di.CoreComponent").getMethod("getAuthManager").invoke(component)
      auth.javaClass.getMethod("clearSession").invoke(auth)
    }
    loader.loadClass("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear").apply { isAccessible = true }.invoke(null)
    for (name in listOf("com.alibaba.android.arouter.launcher.ARouter", "com.alibaba.android.arouter.launcher._ARouter")) {
      loader.loadClass(name).getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
    }
    // Fetch keeps its downloads per process (on a device, in the app's own files): a new install knows none of the last app's.
    (loader.loadClass("com.tonyodev.fetch2.FetchNamespace").getDeclaredField("namespaces").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    super.beforeTest(sandbox, method, bootstrappedMethod)
    val app = loader.loadClass("org.robolectric.RuntimeEnvironment").getMethod("getApplication").invoke(null)
    System.setProperty("java.io.tmpdir", (app.javaClass.getMethod("getCacheDir").invoke(app) as File).path)
  }

  override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
    bootstrappedMethod.declaringClass.classLoader.loadClass("cn.quadato.igs.host.AppHost").getMethod("closeAll").invoke(null)
    super.afterTest(method, bootstrappedMethod)
  }
}

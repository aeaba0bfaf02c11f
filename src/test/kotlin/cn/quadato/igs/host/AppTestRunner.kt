// Robolectric runner for the app's tests and its start: the backend replacement (stubs/backend)
// runs once per JVM outside the sandbox, so every test talks to the one server on port 443; each
// test starts as a new process on a new install: MMKV's store empty, ARouter not yet initialised
// (it keeps the first Application it was given in static fields).
package cn.quadato.igs.host

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
  override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
    InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
      .doNotAcquirePackage("backend")
      .build()

  override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
    sandbox.bootstrappedClass<Any>(ShadowMMKV::class.java).getMethod("reset").invoke(null)
    val loader = sandbox.robolectricClassLoader
    loader.loadClass("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear").apply { isAccessible = true }.invoke(null)
    for (name in listOf("com.alibaba.android.arouter.launcher.ARouter", "com.alibaba.android.arouter.launcher._ARouter")) {
      loader.loadClass(name).getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
    }
    super.beforeTest(sandbox, method, bootstrappedMethod)
  }
}

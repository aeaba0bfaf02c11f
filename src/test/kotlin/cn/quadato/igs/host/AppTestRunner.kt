// Robolectric runner for the app's tests and its start: the backend replacement (stubs/backend)
// runs once per JVM outside the sandbox, so every test talks to the one server on port 443.
package cn.quadato.igs.host

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
  override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
    InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
      .doNotAcquirePackage("backend")
      .build()
}

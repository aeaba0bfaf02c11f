// Host stand-in: on a device ARouter finds its generated route tables by scanning the APK's dex
// files; under Robolectric there is no dex, so this shadow lists those classes from the class path.
package cn.quadato.igs.host

import android.content.Context
import com.alibaba.android.arouter.utils.ClassUtils
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File

@Implements(value = ClassUtils::class, isInAndroidSdk = false)
class ShadowRouteClassUtils {
  companion object {
  @JvmStatic @Implementation
  fun getFileNameByPackageName(context: Context, packageName: String): Set<String> {
    val path = packageName.replace('.', '/')
    return ShadowRouteClassUtils::class.java.classLoader!!.getResources(path).toList()
      .filter { it.protocol == "file" }
      .flatMap { url -> File(url.toURI()).listFiles().orEmpty().map { it.name } }
      .filter { it.endsWith(".class") }
      .map { "$packageName.${it.removeSuffix(".class")}" }
      .toSet()
  }
}
}

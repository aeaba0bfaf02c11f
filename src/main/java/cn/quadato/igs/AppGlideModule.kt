/*
 * Declares the app's generated Glide module; it registers only what the default registerComponents
 * adds, and it turns off lookup of Glide modules declared in the manifest.
 */
package cn.quadato.igs

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule

@GlideModule
class AppGlideModule : com.bumptech.glide.module.AppGlideModule() {
  override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
    super.registerComponents(context, glide, registry)
  }

  override fun isManifestParsingEnabled(): Boolean {
    return false
  }
}

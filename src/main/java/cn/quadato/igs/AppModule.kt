/*
 * Builds the app-wide Gson and pulls in the binding, account and file modules; Gson comes from an
 * injected builder plus every GsonTypePair contributed to a multibound set.
 */
package cn.quadato.igs

import cn.quadato.igs.base.common.GsonTypePair
import cn.quadato.igs.common.FileModuleBinds
import cn.quadato.igs.module.account.AccountModule
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet

@Module(includes = [
  AppModuleBinds::class,
  AccountModule::class,
  FileModuleBinds::class
])
class AppModule {
  @Provides
  fun createGson(gsonBuilder: GsonBuilder, typePairs: Set<@JvmSuppressWildcards GsonTypePair>): Gson {
    // The pairs come from all modules in the graph; with none contributed the loop runs zero times
    // and a plain Gson is built.
    for (typePair in typePairs) {
      gsonBuilder.registerTypeAdapter(typePair.clazz, typePair.typeAdapter)
    }
    return gsonBuilder.create()
  }

  @Provides
  @ElementsIntoSet
  fun provideGsonTypePairs(): Set<GsonTypePair> {
    return emptySet()
  }
}

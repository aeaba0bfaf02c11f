/*
 * Supplies a File to the dependency graph by taking the BaseApplication from its provider and
 * passing it to BaseModule.provideCacheDir. get() goes through the static provideCacheDir, which
 * callers can also use directly when they already hold a module and application. If the module
 * returns null, checkNotNullFromProvides throws instead of passing the null on.
 */
package cn.quadato.igs.base.di;

import cn.quadato.igs.base.component.BaseApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseModule_ProvideCacheDirFactory implements Factory<File> {
  private final BaseModule module;

  private final Provider<BaseApplication> applicationProvider;

  public BaseModule_ProvideCacheDirFactory(BaseModule module,
      Provider<BaseApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public File get() {
    return provideCacheDir(module, applicationProvider.get());
  }

  public static BaseModule_ProvideCacheDirFactory create(BaseModule module,
      Provider<BaseApplication> applicationProvider) {
    return new BaseModule_ProvideCacheDirFactory(module, applicationProvider);
  }

  public static File provideCacheDir(BaseModule instance, BaseApplication application) {
    return Preconditions.checkNotNullFromProvides(instance.provideCacheDir(application));
  }
}

/*
 * Supplies the application Context by resolving the BaseApplication provider and handing it to
 * BaseModule.provideAppContext. Nothing is cached here: each get() resolves the application again
 * and calls the module method anew. checkNotNullFromProvides turns a null result into an
 * exception, so a missing Context fails at injection time rather than later.
 */
package cn.quadato.igs.base.di;

import android.content.Context;

import cn.quadato.igs.base.component.BaseApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseModule_ProvideContextFactory implements Factory<Context> {
  private final BaseModule module;

  private final Provider<BaseApplication> applicationProvider;

  public BaseModule_ProvideContextFactory(BaseModule module,
      Provider<BaseApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, applicationProvider.get());
  }

  public static BaseModule_ProvideContextFactory create(BaseModule module,
      Provider<BaseApplication> applicationProvider) {
    return new BaseModule_ProvideContextFactory(module, applicationProvider);
  }

  public static Context provideContext(BaseModule instance, BaseApplication application) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppContext(application));
  }
}

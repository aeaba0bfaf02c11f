/*
 * Supplies a Logger from BaseModule.provideLogger, which needs no inputs, so the factory holds
 * only the module. get() delegates to the static provideLogger, which throws if the module returns
 * null, and each call asks the module afresh.
 */
package cn.quadato.igs.base.di;

import cn.quadato.igs.base.common.logger.Logger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class BaseModule_ProvideLoggerFactory implements Factory<Logger> {
  private final BaseModule module;

  public BaseModule_ProvideLoggerFactory(BaseModule module) {
    this.module = module;
  }

  @Override
  public Logger get() {
    return provideLogger(module);
  }

  public static BaseModule_ProvideLoggerFactory create(BaseModule module) {
    return new BaseModule_ProvideLoggerFactory(module);
  }

  public static Logger provideLogger(BaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogger());
  }
}

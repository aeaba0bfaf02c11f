/*
 * Builds DeskRepo instances for dependency injection. The factory keeps one provider for the API
 * and one for the scheduler source, and each get() pulls a value from both and passes them to the
 * DeskRepo constructor through newInstance.
 */
package cn.quadato.igs.module.workbench;

import cn.quadato.igs.base.rx.SchedulersProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DeskRepo_Factory implements Factory<DeskRepo> {
  private final Provider<DeskApi> deskApiProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public DeskRepo_Factory(Provider<DeskApi> deskApiProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.deskApiProvider = deskApiProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public DeskRepo get() {
    // Both providers are asked again on each call, so each get() constructs a new DeskRepo.
    // Whether its arguments are shared depends on those providers.
    return newInstance(deskApiProvider.get(), schedulersProvider.get());
  }

  public static DeskRepo_Factory create(Provider<DeskApi> deskApiProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new DeskRepo_Factory(deskApiProvider, schedulersProvider);
  }

  public static DeskRepo newInstance(DeskApi deskApi, SchedulersProvider schedulersProvider) {
    return new DeskRepo(deskApi, schedulersProvider);
  }
}

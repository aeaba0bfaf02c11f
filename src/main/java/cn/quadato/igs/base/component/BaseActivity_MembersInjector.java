/*
 * Dagger members injector that fills the schedulersProvider field of a BaseActivity after it has
 * been constructed. create wraps a provider, and each injectMembers call asks that provider for a
 * value and writes it into the activity.
 */
package cn.quadato.igs.base.component;

import cn.quadato.igs.base.rx.SchedulersProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<SchedulersProvider> schedulersProvider;

  public BaseActivity_MembersInjector(Provider<SchedulersProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<SchedulersProvider> schedulersProvider) {
    return new BaseActivity_MembersInjector(schedulersProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // get() runs once per injection, so a provider that is not scoped hands each activity its own
    // instance.
    injectSchedulersProvider(instance, schedulersProvider.get());
  }

  @InjectedFieldSignature("cn.quadato.igs.base.component.BaseActivity.schedulersProvider")
  public static void injectSchedulersProvider(BaseActivity instance, SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }
}

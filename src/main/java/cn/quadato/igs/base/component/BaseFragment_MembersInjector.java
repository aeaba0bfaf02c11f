/*
 * Dagger members injector that fills the schedulersProvider field of a BaseFragment after it has
 * been constructed. create wraps a provider, and each injectMembers call asks that provider for a
 * value and writes it into the fragment.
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
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  public BaseFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<SchedulersProvider> schedulersProvider) {
    return new BaseFragment_MembersInjector(schedulersProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // get() runs once per injection, so a provider that is not scoped hands each fragment its own
    // instance.
    injectSchedulersProvider(instance, schedulersProvider.get());
  }

  @InjectedFieldSignature("cn.quadato.igs.base.component.BaseFragment.schedulersProvider")
  public static void injectSchedulersProvider(BaseFragment instance, SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }
}

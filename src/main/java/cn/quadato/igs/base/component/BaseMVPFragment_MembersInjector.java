/*
 * Dagger members injector for BaseMVPFragment that fills two fields: the schedulersProvider
 * inherited from BaseFragment and the presenter of type P. Each injectMembers call takes a fresh
 * value from each of the two providers, so the presenter is shared only if its provider is scoped.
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
public final class BaseMVPFragment_MembersInjector<V extends BaseView, P extends BasePresenter<V>> implements MembersInjector<BaseMVPFragment<V, P>> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<P> presenterProvider;

  public BaseMVPFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<P> presenterProvider) {
    this.schedulersProvider = schedulersProvider;
    this.presenterProvider = presenterProvider;
  }

  public static <V extends BaseView, P extends BasePresenter<V>> MembersInjector<BaseMVPFragment<V, P>> create(
      Provider<SchedulersProvider> schedulersProvider, Provider<P> presenterProvider) {
    return new BaseMVPFragment_MembersInjector<V, P>(schedulersProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BaseMVPFragment<V, P> instance) {
    // Sets the inherited field through BaseFragment's static helper, then sets the presenter. Both
    // fields are filled before injectMembers returns.
    BaseFragment_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("cn.quadato.igs.base.component.BaseMVPFragment.presenter")
  public static <V extends BaseView, P extends BasePresenter<V>> void injectPresenter(
      BaseMVPFragment<V, P> instance, P presenter) {
    instance.presenter = presenter;
  }
}

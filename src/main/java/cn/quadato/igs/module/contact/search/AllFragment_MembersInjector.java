/*
 * Sets the injectable fields of an AllFragment: a scheduler provider and a presenter held through
 * the fragment's base-class injectors, plus a Gson on the fragment itself. The constructor and
 * create() keep three providers. injectMembers pulls one value from each per call, writing the
 * inherited fields before gson.
 */
package cn.quadato.igs.module.contact.search;

import cn.quadato.igs.base.component.BaseFragment_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPFragment_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AllFragment_MembersInjector implements MembersInjector<AllFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<AllPresenter> presenterProvider;

  private final Provider<Gson> gsonProvider;

  public AllFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<AllPresenter> presenterProvider, Provider<Gson> gsonProvider) {
    this.schedulersProvider = schedulersProvider;
    this.presenterProvider = presenterProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<AllFragment> create(
      Provider<SchedulersProvider> schedulersProvider, Provider<AllPresenter> presenterProvider,
      Provider<Gson> gsonProvider) {
    return new AllFragment_MembersInjector(schedulersProvider, presenterProvider, gsonProvider);
  }

  @Override
  public void injectMembers(AllFragment instance) {
    BaseFragment_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    // The presenter goes through the plain MVP fragment base injector, not the list-fragment one
    // used by the address book screen.
    BaseMVPFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * The annotation names the exact field this method writes; gson must stay non-private for the
   * direct assignment to compile.
   */
  @InjectedFieldSignature("cn.quadato.igs.module.contact.search.AllFragment.gson")
  public static void injectGson(AllFragment instance, Gson gson) {
    instance.gson = gson;
  }
}

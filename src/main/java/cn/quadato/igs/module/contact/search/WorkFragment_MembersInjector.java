/*
 * Sets the injectable fields of a WorkFragment: a scheduler provider and a presenter held through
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
public final class WorkFragment_MembersInjector implements MembersInjector<WorkFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<WorkPresenter> presenterProvider;

  private final Provider<Gson> gsonProvider;

  public WorkFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<WorkPresenter> presenterProvider, Provider<Gson> gsonProvider) {
    this.schedulersProvider = schedulersProvider;
    this.presenterProvider = presenterProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<WorkFragment> create(
      Provider<SchedulersProvider> schedulersProvider, Provider<WorkPresenter> presenterProvider,
      Provider<Gson> gsonProvider) {
    return new WorkFragment_MembersInjector(schedulersProvider, presenterProvider, gsonProvider);
  }

  @Override
  public void injectMembers(WorkFragment instance) {
    BaseFragment_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    // The presenter is written through the MVP fragment base injector, so a WorkPresenter must fit
    // the presenter type that base class declares.
    BaseMVPFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * The annotation names the exact field written here; gson must stay non-private for this direct
   * assignment to compile.
   */
  @InjectedFieldSignature("cn.quadato.igs.module.contact.search.WorkFragment.gson")
  public static void injectGson(WorkFragment instance, Gson gson) {
    instance.gson = gson;
  }
}

/*
 * Sets the fields of a DocApprovalHistoryFragment from three providers. injectMembers writes the
 * schedulers provider and the presenter through the BaseFragment and BaseMVPFragment injectors,
 * then stores a Gson instance with injectGson. Each injectMembers call reads every provider once.
 * The class holds no state beyond the three provider references.
 */
package cn.quadato.igs.module.document.detail.fragment;

import cn.quadato.igs.base.component.BaseFragment_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPFragment_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class DocApprovalHistoryFragment_MembersInjector implements MembersInjector<DocApprovalHistoryFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<DocApprovalHistoryPresenter> presenterProvider;

  private final Provider<Gson> gsonProvider;

  public DocApprovalHistoryFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<DocApprovalHistoryPresenter> presenterProvider,
      Provider<Gson> gsonProvider) {
    this.schedulersProvider = schedulersProvider;
    this.presenterProvider = presenterProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<DocApprovalHistoryFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<DocApprovalHistoryPresenter> presenterProvider,
      Provider<Gson> gsonProvider) {
    return new DocApprovalHistoryFragment_MembersInjector(schedulersProvider, presenterProvider, gsonProvider);
  }

  @Override
  public void injectMembers(DocApprovalHistoryFragment instance) {
    BaseFragment_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    BaseMVPFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Gson is the only field of the fragment itself that this injector sets; unlike the approval
    // chain fragment, this fragment receives no UserMe.
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Direct assignment requires DocApprovalHistoryFragment.gson to be non-private; the annotation
   * ties this setter to that field.
   */
  @InjectedFieldSignature("cn.quadato.igs.module.document.detail.fragment.DocApprovalHistoryFragment.gson")
  public static void injectGson(DocApprovalHistoryFragment instance, Gson gson) {
    instance.gson = gson;
  }
}

/*
 * Injects the fields of a DocApprovalChainFragment from four providers. Each injectMembers call
 * reads every provider once. It writes the schedulers provider and the presenter through the
 * BaseFragment and BaseMVPFragment injectors, then sets the fragment's own
 * DocumentOrgServiceProvider and UserMe fields through the static setters below. The setters are
 * public and static, so other code can set a single field without building this injector, as this
 * class itself does with the base-class setters.
 */
package cn.quadato.igs.module.document.detail.fragment;

import cn.quadato.igs.auth.data.UserMe;
import cn.quadato.igs.base.component.BaseFragment_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPFragment_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;
import cn.quadato.igs.module.document.incoming.register.DocumentOrgServiceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class DocApprovalChainFragment_MembersInjector implements MembersInjector<DocApprovalChainFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<DocApprovalChainPresenter> presenterProvider;

  /**
   * Despite its name, this provider supplies a DocumentOrgServiceProvider object rather than being
   * one; calling get() on it returns that object.
   */
  private final Provider<DocumentOrgServiceProvider> documentOrgServiceProvider;

  private final Provider<UserMe> userMeProvider;

  public DocApprovalChainFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<DocApprovalChainPresenter> presenterProvider,
      Provider<DocumentOrgServiceProvider> documentOrgServiceProvider,
      Provider<UserMe> userMeProvider) {
    this.schedulersProvider = schedulersProvider;
    this.presenterProvider = presenterProvider;
    this.documentOrgServiceProvider = documentOrgServiceProvider;
    this.userMeProvider = userMeProvider;
  }

  public static MembersInjector<DocApprovalChainFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<DocApprovalChainPresenter> presenterProvider,
      Provider<DocumentOrgServiceProvider> documentOrgServiceProvider,
      Provider<UserMe> userMeProvider) {
    return new DocApprovalChainFragment_MembersInjector(schedulersProvider, presenterProvider, documentOrgServiceProvider, userMeProvider);
  }

  @Override
  public void injectMembers(DocApprovalChainFragment instance) {
    // The presenter is taken from presenterProvider at injection time, so each injected fragment
    // receives whatever instance that provider yields for that call.
    BaseFragment_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    BaseMVPFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectDocumentOrgServiceProvider(instance, documentOrgServiceProvider.get());
    injectUserMe(instance, userMeProvider.get());
  }

  /**
   * Assigns the field directly, so DocApprovalChainFragment.documentOrgServiceProvider must not be
   * private and must be reachable from this package; the annotation names that field.
   */
  @InjectedFieldSignature("cn.quadato.igs.module.document.detail.fragment.DocApprovalChainFragment.documentOrgServiceProvider")
  public static void injectDocumentOrgServiceProvider(DocApprovalChainFragment instance,
      DocumentOrgServiceProvider documentOrgServiceProvider) {
    instance.documentOrgServiceProvider = documentOrgServiceProvider;
  }

  /**
   * Writes userMe the same direct way. The setter performs no null check, so whatever value it
   * receives is stored as is.
   */
  @InjectedFieldSignature("cn.quadato.igs.module.document.detail.fragment.DocApprovalChainFragment.userMe")
  public static void injectUserMe(DocApprovalChainFragment instance, UserMe userMe) {
    instance.userMe = userMe;
  }
}

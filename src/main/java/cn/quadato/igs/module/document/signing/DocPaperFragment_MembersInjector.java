/*
 * Fills the fields of an existing DocPaperFragment; the fragment must already exist, since it is
 * not created here. injectMembers asks each of its nine providers for one value and writes it into
 * the fragment. The scheduler and DocSignPresenter go through the base-class injectors, and the
 * other seven go through this class's static inject methods. Those seven fields are assigned
 * directly, so they must be reachable from this package.
 */
package cn.quadato.igs.module.document.signing;

import cn.quadato.igs.auth.data.UserMe;
import cn.quadato.igs.base.component.BaseFragment_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPFragment_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;
import cn.quadato.igs.common.attachment.AttachmentRepo;
import cn.quadato.igs.core.api.CoreRepo;
import cn.quadato.igs.core.bridge.AuthBridgeApiProvider;
import cn.quadato.igs.core.bridge.CoreWebRequestInterceptor;
import cn.quadato.igs.module.document.DocumentRepo;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DocPaperFragment_MembersInjector implements MembersInjector<DocPaperFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  // Supplies the DocSignPresenter that BaseMVPFragment_MembersInjector places into the fragment's
  // presenter field.
  private final Provider<DocSignPresenter> presenterProvider;

  private final Provider<DocumentRepo> documentRepoProvider;

  private final Provider<AttachmentRepo> attachmentRepoProvider;

  private final Provider<CoreRepo> coreRepoProvider;

  private final Provider<UserMe> userMeProvider;

  private final Provider<AuthBridgeApiProvider> authApiProvider;

  private final Provider<CoreWebRequestInterceptor> requestInterceptorProvider;

  private final Provider<Gson> gsonProvider;

  // Stores the providers without checking or calling them, so nothing is fetched until
  // injectMembers runs.
  public DocPaperFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<DocSignPresenter> presenterProvider, Provider<DocumentRepo> documentRepoProvider,
      Provider<AttachmentRepo> attachmentRepoProvider, Provider<CoreRepo> coreRepoProvider,
      Provider<UserMe> userMeProvider, Provider<AuthBridgeApiProvider> authApiProvider,
      Provider<CoreWebRequestInterceptor> requestInterceptorProvider,
      Provider<Gson> gsonProvider) {
    this.schedulersProvider = schedulersProvider;
    this.presenterProvider = presenterProvider;
    this.documentRepoProvider = documentRepoProvider;
    this.attachmentRepoProvider = attachmentRepoProvider;
    this.coreRepoProvider = coreRepoProvider;
    this.userMeProvider = userMeProvider;
    this.authApiProvider = authApiProvider;
    this.requestInterceptorProvider = requestInterceptorProvider;
    this.gsonProvider = gsonProvider;
  }

  // Does the same as the constructor, but returns the result typed as
  // MembersInjector<DocPaperFragment>.
  public static MembersInjector<DocPaperFragment> create(
      Provider<SchedulersProvider> schedulersProvider, Provider<DocSignPresenter> presenterProvider,
      Provider<DocumentRepo> documentRepoProvider,
      Provider<AttachmentRepo> attachmentRepoProvider, Provider<CoreRepo> coreRepoProvider,
      Provider<UserMe> userMeProvider, Provider<AuthBridgeApiProvider> authApiProvider,
      Provider<CoreWebRequestInterceptor> requestInterceptorProvider,
      Provider<Gson> gsonProvider) {
    return new DocPaperFragment_MembersInjector(schedulersProvider, presenterProvider, documentRepoProvider, attachmentRepoProvider, coreRepoProvider, userMeProvider, authApiProvider, requestInterceptorProvider, gsonProvider);
  }

  @Override
  public void injectMembers(DocPaperFragment instance) {
    // The base-class fields are set first, BaseFragment's scheduler and then BaseMVPFragment's
    // presenter, before any of DocPaperFragment's own fields. If a provider throws partway, the
    // fields before it stay written and the ones after it stay unset.
    BaseFragment_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    BaseMVPFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Each provider's get() is called once per injectMembers call, so injecting two fragments asks
    // every provider twice. Whether those calls return shared objects depends on the providers.
    injectDocumentRepo(instance, documentRepoProvider.get());
    injectAttachmentRepo(instance, attachmentRepoProvider.get());
    injectCoreRepo(instance, coreRepoProvider.get());
    injectUserMe(instance, userMeProvider.get());
    injectAuthApiProvider(instance, authApiProvider.get());
    injectRequestInterceptor(instance, requestInterceptorProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  // Public and static, so a single field can be set without an injector instance, the same way
  // injectMembers calls the base-class helpers above.
  @InjectedFieldSignature("cn.quadato.igs.module.document.signing.DocPaperFragment.documentRepo")
  public static void injectDocumentRepo(DocPaperFragment instance, DocumentRepo documentRepo) {
    // Assigns whatever is passed, null included, with no check.
    instance.documentRepo = documentRepo;
  }

  @InjectedFieldSignature("cn.quadato.igs.module.document.signing.DocPaperFragment.attachmentRepo")
  public static void injectAttachmentRepo(DocPaperFragment instance,
      AttachmentRepo attachmentRepo) {
    instance.attachmentRepo = attachmentRepo;
  }

  @InjectedFieldSignature("cn.quadato.igs.module.document.signing.DocPaperFragment.coreRepo")
  public static void injectCoreRepo(DocPaperFragment instance, CoreRepo coreRepo) {
    instance.coreRepo = coreRepo;
  }

  @InjectedFieldSignature("cn.quadato.igs.module.document.signing.DocPaperFragment.userMe")
  public static void injectUserMe(DocPaperFragment instance, UserMe userMe) {
    instance.userMe = userMe;
  }

  // Writes the fragment's authBridgeApiProvider field.
  @InjectedFieldSignature("cn.quadato.igs.module.document.signing.DocPaperFragment.authApiProvider")
  public static void injectAuthApiProvider(DocPaperFragment instance,
      AuthBridgeApiProvider authApiProvider) {
    instance.authBridgeApiProvider = authApiProvider;
  }

  // Writes the fragment's coreWebRequestInterceptor field.
  @InjectedFieldSignature("cn.quadato.igs.module.document.signing.DocPaperFragment.requestInterceptor")
  public static void injectRequestInterceptor(DocPaperFragment instance,
      CoreWebRequestInterceptor requestInterceptor) {
    instance.coreWebRequestInterceptor = requestInterceptor;
  }

  // Last of the fields injectMembers sets, after all the repository and web-bridge values.
  @InjectedFieldSignature("cn.quadato.igs.module.document.signing.DocPaperFragment.gson")
  public static void injectGson(DocPaperFragment instance, Gson gson) {
    instance.gson = gson;
  }
}

/*
 * Fills the injectable fields of a DocNiZhiDetailActivity from six providers. The presenter set
 * through the base MVP activity is a DocDetailPresenter from the shared document detail package,
 * not a presenter from this screen's own package. After the base classes receive the schedulers
 * provider and that presenter, the activity gets the current user, a Gson instance, an AuthManager
 * and an AttachmentDownloader. Each of these four is written directly into an activity field of
 * the same name.
 */
package cn.quadato.igs.module.document.nizhi.detail;

import cn.quadato.igs.auth.AuthManager;
import cn.quadato.igs.auth.data.UserMe;
import cn.quadato.igs.base.component.BaseActivity_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPActivity_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;
import cn.quadato.igs.common.AttachmentDownloader;
import cn.quadato.igs.module.document.detail.DocDetailPresenter;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocNiZhiDetailActivity_MembersInjector implements MembersInjector<DocNiZhiDetailActivity> {
  private final Provider<SchedulersProvider> schedulersProvider;

  // The declared type is DocDetailPresenter, so the component's binding for that type decides
  // which presenter this activity receives.
  private final Provider<DocDetailPresenter> presenterProvider;

  private final Provider<UserMe> meProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<AttachmentDownloader> attachmentDownloaderProvider;

  public DocNiZhiDetailActivity_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<DocDetailPresenter> presenterProvider, Provider<UserMe> meProvider,
      Provider<Gson> gsonProvider, Provider<AuthManager> authManagerProvider,
      Provider<AttachmentDownloader> attachmentDownloaderProvider) {
    this.schedulersProvider = schedulersProvider;
    this.presenterProvider = presenterProvider;
    this.meProvider = meProvider;
    this.gsonProvider = gsonProvider;
    this.authManagerProvider = authManagerProvider;
    this.attachmentDownloaderProvider = attachmentDownloaderProvider;
  }

  public static MembersInjector<DocNiZhiDetailActivity> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<DocDetailPresenter> presenterProvider, Provider<UserMe> meProvider,
      Provider<Gson> gsonProvider, Provider<AuthManager> authManagerProvider,
      Provider<AttachmentDownloader> attachmentDownloaderProvider) {
    return new DocNiZhiDetailActivity_MembersInjector(schedulersProvider, presenterProvider, meProvider, gsonProvider, authManagerProvider, attachmentDownloaderProvider);
  }

  @Override
  public void injectMembers(DocNiZhiDetailActivity instance) {
    BaseActivity_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    BaseMVPActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMe(instance, meProvider.get());
    injectGson(instance, gsonProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectAttachmentDownloader(instance, attachmentDownloaderProvider.get());
  }

  @InjectedFieldSignature("cn.quadato.igs.module.document.nizhi.detail.DocNiZhiDetailActivity.me")
  public static void injectMe(DocNiZhiDetailActivity instance, UserMe me) {
    instance.me = me;
  }

  @InjectedFieldSignature("cn.quadato.igs.module.document.nizhi.detail.DocNiZhiDetailActivity.gson")
  public static void injectGson(DocNiZhiDetailActivity instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("cn.quadato.igs.module.document.nizhi.detail.DocNiZhiDetailActivity.authManager")
  public static void injectAuthManager(DocNiZhiDetailActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  @InjectedFieldSignature("cn.quadato.igs.module.document.nizhi.detail.DocNiZhiDetailActivity.attachmentDownloader")
  public static void injectAttachmentDownloader(DocNiZhiDetailActivity instance,
      AttachmentDownloader attachmentDownloader) {
    instance.attachmentDownloader = attachmentDownloader;
  }
}

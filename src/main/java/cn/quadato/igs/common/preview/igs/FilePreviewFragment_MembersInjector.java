/*
 * Fills the injected fields of a FilePreviewFragment from three providers. The schedulers provider
 * goes in through the base fragment's injector, the PreviewPresenter through the base MVP
 * fragment's injector, and the attachmentDownloader through this class. The constructor and create
 * only store the providers. Each injectMembers call takes one fresh instance from every provider,
 * so two fragments share an object only if its provider returns the same one.
 */
package cn.quadato.igs.common.preview.igs;

import cn.quadato.igs.base.component.BaseFragment_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPFragment_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;
import cn.quadato.igs.common.AttachmentDownloader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class FilePreviewFragment_MembersInjector implements MembersInjector<FilePreviewFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<PreviewPresenter> presenterProvider;

  private final Provider<AttachmentDownloader> attachmentDownloaderProvider;

  public FilePreviewFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<PreviewPresenter> presenterProvider,
      Provider<AttachmentDownloader> attachmentDownloaderProvider) {
    this.schedulersProvider = schedulersProvider;
    this.presenterProvider = presenterProvider;
    this.attachmentDownloaderProvider = attachmentDownloaderProvider;
  }

  public static MembersInjector<FilePreviewFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PreviewPresenter> presenterProvider,
      Provider<AttachmentDownloader> attachmentDownloaderProvider) {
    return new FilePreviewFragment_MembersInjector(schedulersProvider, presenterProvider, attachmentDownloaderProvider);
  }

  @Override
  public void injectMembers(FilePreviewFragment instance) {
    // Fields are set from the most basic class outward: the base fragment's first, then the MVP
    // base's presenter, then this fragment's own.
    BaseFragment_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    BaseMVPFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAttachmentDownloader(instance, attachmentDownloaderProvider.get());
  }

  /**
   * Static, matching the base injectors' methods used above, so an injector for a subclass can
   * reuse it to set this field.
   */
  @InjectedFieldSignature("cn.quadato.igs.common.preview.igs.FilePreviewFragment.attachmentDownloader")
  public static void injectAttachmentDownloader(FilePreviewFragment instance,
      AttachmentDownloader attachmentDownloader) {
    instance.attachmentDownloader = attachmentDownloader;
  }
}

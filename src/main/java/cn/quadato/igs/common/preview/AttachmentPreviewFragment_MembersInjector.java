/*
 * Fills the injected fields of an AttachmentPreviewFragment from two providers. The base
 * fragment's injector sets the schedulers provider, and this class sets the fragment's own
 * attachmentDownloader. The constructor and create only keep the providers. Each injectMembers
 * call asks both providers for an instance at that moment, so the fragment gets whatever each
 * provider hands out per request.
 */
package cn.quadato.igs.common.preview;

import cn.quadato.igs.base.component.BaseFragment_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;
import cn.quadato.igs.common.AttachmentDownloader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AttachmentPreviewFragment_MembersInjector implements MembersInjector<AttachmentPreviewFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<AttachmentDownloader> attachmentDownloaderProvider;

  public AttachmentPreviewFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<AttachmentDownloader> attachmentDownloaderProvider) {
    this.schedulersProvider = schedulersProvider;
    this.attachmentDownloaderProvider = attachmentDownloaderProvider;
  }

  public static MembersInjector<AttachmentPreviewFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AttachmentDownloader> attachmentDownloaderProvider) {
    return new AttachmentPreviewFragment_MembersInjector(schedulersProvider, attachmentDownloaderProvider);
  }

  @Override
  public void injectMembers(AttachmentPreviewFragment instance) {
    // Base-class fields are set before the subclass's own field, through the base injector's
    // static method.
    BaseFragment_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    injectAttachmentDownloader(instance, attachmentDownloaderProvider.get());
  }

  /**
   * Static, like the base injector's method above, so an injector for a subclass can set this
   * field without an instance of this class.
   */
  @InjectedFieldSignature("cn.quadato.igs.common.preview.AttachmentPreviewFragment.attachmentDownloader")
  public static void injectAttachmentDownloader(AttachmentPreviewFragment instance,
      AttachmentDownloader attachmentDownloader) {
    instance.attachmentDownloader = attachmentDownloader;
  }
}

/*
 * Builds ImageUploader instances for Dagger. get pulls an AttachmentRepo and a SchedulersProvider
 * from their providers and passes them to the ImageUploader constructor through newInstance.
 * create wraps the two providers in a factory, while newInstance builds directly from values
 * already in hand.
 */
package cn.quadato.igs.common.uploader;

import cn.quadato.igs.base.rx.SchedulersProvider;
import cn.quadato.igs.common.attachment.AttachmentRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ImageUploader_Factory implements Factory<ImageUploader> {
  private final Provider<AttachmentRepo> repoProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public ImageUploader_Factory(Provider<AttachmentRepo> repoProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.repoProvider = repoProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ImageUploader get() {
    // Each call builds a new ImageUploader. Whether the repo and schedulers are shared between
    // uploaders depends on how their providers are scoped.
    return newInstance(repoProvider.get(), schedulersProvider.get());
  }

  public static ImageUploader_Factory create(Provider<AttachmentRepo> repoProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new ImageUploader_Factory(repoProvider, schedulersProvider);
  }

  public static ImageUploader newInstance(AttachmentRepo repo,
      SchedulersProvider schedulersProvider) {
    return new ImageUploader(repo, schedulersProvider);
  }
}

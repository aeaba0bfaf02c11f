/*
 * Supplies AttachmentApi for Dagger by passing a Retrofit.Builder from the injected provider to
 * FileModule.provideAttachmentApi. The module instance is kept for the factory's lifetime, so
 * every get goes through the same module object. Each call reads the builder provider again, and
 * the factory caches no result.
 */
package cn.quadato.igs.common;

import cn.quadato.igs.common.attachment.AttachmentApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class FileModule_ProvideAttachmentApiFactory implements Factory<AttachmentApi> {
  private final FileModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public FileModule_ProvideAttachmentApiFactory(FileModule module,
      Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public AttachmentApi get() {
    return proxyProvideAttachmentApi(module, builderProvider.get());
  }

  public static FileModule_ProvideAttachmentApiFactory create(FileModule module,
      Provider<Retrofit.Builder> builderProvider) {
    return new FileModule_ProvideAttachmentApiFactory(module, builderProvider);
  }

  public static AttachmentApi proxyProvideAttachmentApi(FileModule instance,
      Retrofit.Builder builder) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentApi(builder));
  }
}

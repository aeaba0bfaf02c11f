/*
 * Builds AttachmentDownloader objects for Dagger from three providers, an Android Context, a
 * Logger and an OkHttpClient.Builder. The constructor only stores the providers, and no value is
 * resolved until get runs. get then resolves all three and passes them to newInstance, which calls
 * the downloader's constructor.
 */
package cn.quadato.igs.common;

import android.content.Context;

import cn.quadato.igs.base.common.logger.Logger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class AttachmentDownloader_Factory implements Factory<AttachmentDownloader> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  public AttachmentDownloader_Factory(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
  }

  @Override
  public AttachmentDownloader get() {
    // The providers are read in constructor-argument order on every call, so each get yields a new
    // downloader.
    return newInstance(contextProvider.get(), loggerProvider.get(), okHttpClientBuilderProvider.get());
  }

  public static AttachmentDownloader_Factory create(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    return new AttachmentDownloader_Factory(contextProvider, loggerProvider, okHttpClientBuilderProvider);
  }

  /**
   * Static entry point that bypasses the providers, for callers that already hold the three
   * values.
   */
  public static AttachmentDownloader newInstance(Context context, Logger logger,
      OkHttpClient.Builder okHttpClientBuilder) {
    return new AttachmentDownloader(context, logger, okHttpClientBuilder);
  }
}

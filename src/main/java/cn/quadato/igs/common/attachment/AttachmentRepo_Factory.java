/*
 * Builds AttachmentRepo objects for Dagger from three providers: the context, the attachment API
 * and the scheduler source. The static create() stores the providers in a new factory. Each get()
 * call then reads one value from each provider and passes the three values to newInstance(), which
 * calls the AttachmentRepo constructor. newInstance() can also be called directly with values the
 * caller has already resolved, bypassing the providers.
 */
package cn.quadato.igs.common.attachment;

import android.content.Context;

import cn.quadato.igs.base.rx.SchedulersProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AttachmentRepo_Factory implements Factory<AttachmentRepo> {
  private final Provider<Context> contextProvider;

  private final Provider<AttachmentApi> attachmentApiProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public AttachmentRepo_Factory(Provider<Context> contextProvider,
      Provider<AttachmentApi> attachmentApiProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.contextProvider = contextProvider;
    this.attachmentApiProvider = attachmentApiProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public AttachmentRepo get() {
    // The providers are read on every call, not in the constructor, so whether repeated get()
    // calls share a context, API or scheduler depends only on what each provider returns.
    return newInstance(contextProvider.get(), attachmentApiProvider.get(), schedulersProvider.get());
  }

  public static AttachmentRepo_Factory create(Provider<Context> contextProvider,
      Provider<AttachmentApi> attachmentApiProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new AttachmentRepo_Factory(contextProvider, attachmentApiProvider, schedulersProvider);
  }

  public static AttachmentRepo newInstance(Context context, AttachmentApi attachmentApi,
      SchedulersProvider schedulersProvider) {
    return new AttachmentRepo(context, attachmentApi, schedulersProvider);
  }
}

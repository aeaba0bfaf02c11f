/*
 * Dagger factory that builds a NotificationRepo from a NotificationApi and a SchedulersProvider.
 * create stores the two providers. get() resolves both on every call and passes them to
 * newInstance, so each call constructs a separate repo unless the caller caches the result.
 */
package com.quadato.igs.module.api;

import cn.quadato.igs.base.rx.SchedulersProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationRepo_Factory implements Factory<NotificationRepo> {
  private final Provider<NotificationApi> notificationApiProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public NotificationRepo_Factory(Provider<NotificationApi> notificationApiProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.notificationApiProvider = notificationApiProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public NotificationRepo get() {
    // The API comes first and the schedulers second, matching the NotificationRepo constructor.
    return newInstance(notificationApiProvider.get(), schedulersProvider.get());
  }

  public static NotificationRepo_Factory create(
      Provider<NotificationApi> notificationApiProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new NotificationRepo_Factory(notificationApiProvider, schedulersProvider);
  }

  public static NotificationRepo newInstance(NotificationApi notificationApi,
      SchedulersProvider schedulersProvider) {
    return new NotificationRepo(notificationApi, schedulersProvider);
  }
}

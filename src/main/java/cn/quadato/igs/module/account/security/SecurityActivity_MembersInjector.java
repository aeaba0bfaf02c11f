/*
 * Fills the two fields a SecurityActivity needs. injectMembers reads the schedulers provider and
 * the auth manager from the providers stored at construction and writes them into the activity.
 * The parent-class field goes through the base-activity injector, and the auth manager goes
 * through the static method here.
 */
package cn.quadato.igs.module.account.security;

import cn.quadato.igs.auth.AuthManager;
import cn.quadato.igs.base.component.BaseActivity_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SecurityActivity_MembersInjector implements MembersInjector<SecurityActivity> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<AuthManager> authManagerProvider;

  public SecurityActivity_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<AuthManager> authManagerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<SecurityActivity> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AuthManager> authManagerProvider) {
    return new SecurityActivity_MembersInjector(schedulersProvider, authManagerProvider);
  }

  @Override
  public void injectMembers(SecurityActivity instance) {
    BaseActivity_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    // The value comes from authManagerProvider.get() on each call, so whether two activities share
    // one AuthManager depends on how that provider was bound.
    injectAuthManager(instance, authManagerProvider.get());
  }

  @InjectedFieldSignature("cn.quadato.igs.module.account.security.SecurityActivity.authManager")
  public static void injectAuthManager(SecurityActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}

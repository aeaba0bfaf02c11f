/*
 * Fills the fields of a PasswordModificationActivity. injectMembers reads one value from each of
 * four providers stored at construction and hands each value to a setter. The schedulers provider
 * goes first, through the base-activity injector, and then the user id, user repository and auth
 * manager go through the static methods here. Providers are read only during injection, so each
 * activity gets whatever the providers return at that moment. The static inject methods assign the
 * activity's fields directly, so those fields must stay visible to this package.
 */
package cn.quadato.igs.module.account.security;

import cn.quadato.igs.auth.AuthManager;
import cn.quadato.igs.auth.UserRepo;
import cn.quadato.igs.base.component.BaseActivity_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PasswordModificationActivity_MembersInjector implements MembersInjector<PasswordModificationActivity> {
  // Providers are not checked for null here; a null one fails with NullPointerException only when
  // injectMembers calls get on it.
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<String> userIdProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<AuthManager> authManagerProvider;

  public PasswordModificationActivity_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider, Provider<String> userIdProvider,
      Provider<UserRepo> userRepoProvider, Provider<AuthManager> authManagerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.userIdProvider = userIdProvider;
    this.userRepoProvider = userRepoProvider;
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<PasswordModificationActivity> create(
      Provider<SchedulersProvider> schedulersProvider, Provider<String> userIdProvider,
      Provider<UserRepo> userRepoProvider, Provider<AuthManager> authManagerProvider) {
    return new PasswordModificationActivity_MembersInjector(schedulersProvider, userIdProvider, userRepoProvider, authManagerProvider);
  }

  @Override
  public void injectMembers(PasswordModificationActivity instance) {
    // The parent-class field is set through the base-activity injector, so the same code that
    // fills it for other activities fills it here.
    BaseActivity_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    injectUserId(instance, userIdProvider.get());
    injectUserRepo(instance, userRepoProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
  }

  @InjectedFieldSignature("cn.quadato.igs.module.account.security.PasswordModificationActivity.userId")
  @Named("user-Id")
  public static void injectUserId(PasswordModificationActivity instance, String userId) {
    instance.userId = userId;
  }

  @InjectedFieldSignature("cn.quadato.igs.module.account.security.PasswordModificationActivity.userRepo")
  public static void injectUserRepo(PasswordModificationActivity instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }

  @InjectedFieldSignature("cn.quadato.igs.module.account.security.PasswordModificationActivity.authManager")
  public static void injectAuthManager(PasswordModificationActivity instance,
      AuthManager authManager) {
    instance.authManager = authManager;
  }
}

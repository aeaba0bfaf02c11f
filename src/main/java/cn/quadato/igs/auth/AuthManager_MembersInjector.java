/*
 * Fills the userRepo field of an existing AuthManager with a Lazy wrapper around the UserRepo
 * provider. This happens either through injectMembers or through the static injectUserRepo, which
 * AuthManager_Factory also calls.
 */
package cn.quadato.igs.auth;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthManager_MembersInjector implements MembersInjector<AuthManager> {
  private final Provider<UserRepo> userRepoProvider;

  public AuthManager_MembersInjector(Provider<UserRepo> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  public static MembersInjector<AuthManager> create(Provider<UserRepo> userRepoProvider) {
    return new AuthManager_MembersInjector(userRepoProvider);
  }

  @Override
  public void injectMembers(AuthManager instance) {
    // Each call creates a fresh Lazy, so injecting the same instance twice gives it a new,
    // separate cache.
    injectUserRepo(instance, DoubleCheck.lazy(userRepoProvider));
  }

  @InjectedFieldSignature("cn.quadato.igs.auth.AuthManager.userRepo")
  public static void injectUserRepo(AuthManager instance, Lazy<UserRepo> userRepo) {
    // Assigns the field directly, so AuthManager.userRepo must stay visible from this package.
    instance.userRepo = userRepo;
  }
}

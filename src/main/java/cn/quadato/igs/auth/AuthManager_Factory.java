/*
 * Creates AuthManager objects in two steps. The constructor receives the global auth listener, the
 * auth repository, the auth SharedPreferences and a Gson instance. Afterwards the userRepo field
 * is filled with a lazy handle, so no UserRepo is resolved during construction, only on first use
 * of that handle.
 */
package cn.quadato.igs.auth;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthManager_Factory implements Factory<AuthManager> {
  private final Provider<AuthManager.GlobalAuthListener> globalListenerProvider;

  private final Provider<AuthRepo> authRepoProvider;

  private final Provider<SharedPreferences> authPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserRepo> userRepoProvider;

  public AuthManager_Factory(Provider<AuthManager.GlobalAuthListener> globalListenerProvider,
      Provider<AuthRepo> authRepoProvider, Provider<SharedPreferences> authPreferencesProvider,
      Provider<Gson> gsonProvider, Provider<UserRepo> userRepoProvider) {
    this.globalListenerProvider = globalListenerProvider;
    this.authRepoProvider = authRepoProvider;
    this.authPreferencesProvider = authPreferencesProvider;
    this.gsonProvider = gsonProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public AuthManager get() {
    AuthManager instance = newInstance(globalListenerProvider.get(), authRepoProvider.get(), authPreferencesProvider.get(), gsonProvider.get());
    // Field injection has to follow construction because it writes into the new instance.
    // DoubleCheck.lazy wraps the provider, so the first get on the handle fetches a UserRepo and
    // later calls return that same object.
    AuthManager_MembersInjector.injectUserRepo(instance, DoubleCheck.lazy(userRepoProvider));
    return instance;
  }

  public static AuthManager_Factory create(Provider<AuthManager.GlobalAuthListener> globalListenerProvider,
      Provider<AuthRepo> authRepoProvider, Provider<SharedPreferences> authPreferencesProvider,
      Provider<Gson> gsonProvider, Provider<UserRepo> userRepoProvider) {
    return new AuthManager_Factory(globalListenerProvider, authRepoProvider, authPreferencesProvider, gsonProvider, userRepoProvider);
  }

  /**
   * Takes only the four constructor arguments, so an AuthManager built here directly leaves
   * userRepo unset until AuthManager_MembersInjector fills it.
   */
  public static AuthManager newInstance(AuthManager.GlobalAuthListener globalListener,
      AuthRepo authRepo, SharedPreferences authPreferences, Gson gson) {
    return new AuthManager(globalListener, authRepo, authPreferences, gson);
  }
}

/*
 * Opens the contact UserDatabase by collecting a Context, a password string and a user-key string
 * from providers and passing them to UserModule.provideUserDatabase. A null result is rejected.
 * The two strings have the same Provider<String> type and are matched only by position, so no
 * check here would catch them being swapped.
 */
package cn.quadato.igs.module.contact.di;

import android.content.Context;

import cn.quadato.igs.module.contact.data.UserDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class UserModule_ProvideUserDatabaseFactory implements Factory<UserDatabase> {
  private final UserModule module;

  private final Provider<Context> contextProvider;

  private final Provider<String> passwordProvider;

  private final Provider<String> userKeyProvider;

  /**
   * The arguments are passed positionally, so exchanging passwordProvider and userKeyProvider
   * still compiles but sends the password in as the user key.
   */
  public UserModule_ProvideUserDatabaseFactory(UserModule module,
      Provider<Context> contextProvider, Provider<String> passwordProvider,
      Provider<String> userKeyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.passwordProvider = passwordProvider;
    this.userKeyProvider = userKeyProvider;
  }

  @Override
  public UserDatabase get() {
    // The arguments are fetched in order (context, password, user key), and this factory keeps no
    // database between calls, so each get() leads to a new provideUserDatabase call.
    return provideUserDatabase(module, contextProvider.get(), passwordProvider.get(), userKeyProvider.get());
  }

  public static UserModule_ProvideUserDatabaseFactory create(UserModule module,
      Provider<Context> contextProvider, Provider<String> passwordProvider,
      Provider<String> userKeyProvider) {
    return new UserModule_ProvideUserDatabaseFactory(module, contextProvider, passwordProvider, userKeyProvider);
  }

  /**
   * Static path for callers that already hold all three values; a null database from the module
   * throws a NullPointerException here.
   */
  public static UserDatabase provideUserDatabase(UserModule instance, Context context,
      String password, String userKey) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserDatabase(context, password, userKey));
  }
}

/*
 * Supplies ContactApi to the graph by taking a Retrofit.Builder from its provider and passing it
 * to UserModule.provideContactApi. A null result is rejected before it is returned. The
 * constructor and create only store references, and this factory keeps no result between calls.
 */
package cn.quadato.igs.module.contact.di;

import cn.quadato.igs.module.contact.ContactApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class UserModule_ProvideContactApiFactory implements Factory<ContactApi> {
  private final UserModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public UserModule_ProvideContactApiFactory(UserModule module,
      Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public ContactApi get() {
    // The builder is fetched at call time rather than at construction, so the provider's own
    // scoping decides whether calls share one builder.
    return provideContactApi(module, builderProvider.get());
  }

  public static UserModule_ProvideContactApiFactory create(UserModule module,
      Provider<Retrofit.Builder> builderProvider) {
    return new UserModule_ProvideContactApiFactory(module, builderProvider);
  }

  /**
   * Callers that already hold a module and a builder can use this without providers, and
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null.
   */
  public static ContactApi provideContactApi(UserModule instance, Retrofit.Builder builder) {
    return Preconditions.checkNotNullFromProvides(instance.provideContactApi(builder));
  }
}

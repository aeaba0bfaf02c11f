/*
 * Builds the module's Gson from a GsonBuilder and a set of GsonTypePair values, fetching both from
 * providers on each get() and passing them to UserModule.provideGson. The result is checked for
 * null, and nothing is cached here, so each call reaches the module method again.
 */
package cn.quadato.igs.module.contact.di;

import cn.quadato.igs.base.common.GsonTypePair;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
public final class UserModule_ProvideGsonFactory implements Factory<Gson> {
  private final UserModule module;

  private final Provider<GsonBuilder> gsonBuilderProvider;

  /**
   * The GsonTypePair set is handed to provideGson along with the builder, and an empty set still
   * reaches the module method unchanged.
   */
  private final Provider<Set<GsonTypePair>> typePairsProvider;

  public UserModule_ProvideGsonFactory(UserModule module,
      Provider<GsonBuilder> gsonBuilderProvider, Provider<Set<GsonTypePair>> typePairsProvider) {
    this.module = module;
    this.gsonBuilderProvider = gsonBuilderProvider;
    this.typePairsProvider = typePairsProvider;
  }

  @Override
  public Gson get() {
    // Java evaluates the arguments left to right, so the builder provider runs before the
    // type-pair provider, and an exception from either stops the call before provideGson runs.
    return provideGson(module, gsonBuilderProvider.get(), typePairsProvider.get());
  }

  public static UserModule_ProvideGsonFactory create(UserModule module,
      Provider<GsonBuilder> gsonBuilderProvider, Provider<Set<GsonTypePair>> typePairsProvider) {
    return new UserModule_ProvideGsonFactory(module, gsonBuilderProvider, typePairsProvider);
  }

  /**
   * A null Gson from the module method raises a NullPointerException here instead of being handed
   * on.
   */
  public static Gson provideGson(UserModule instance, GsonBuilder gsonBuilder,
      Set<GsonTypePair> typePairs) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson(gsonBuilder, typePairs));
  }
}

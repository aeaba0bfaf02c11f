/*
 * Provides Gson by passing a GsonBuilder and a set of GsonTypePair entries to
 * MeetingModule.provideGson. The get method pulls fresh values from both providers on each call
 * and routes them through the static provideGson, which rejects a null result. The create method
 * wires the factory with providers, while the static method serves callers that already hold the
 * dependencies.
 */
package cn.quadato.igs.module.meeting.di;

import cn.quadato.igs.base.common.GsonTypePair;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
public final class MeetingModule_ProvideGsonFactory implements Factory<Gson> {
  /**
   * The module instance whose provideGson contains the actual construction logic.
   */
  private final MeetingModule module;

  private final Provider<GsonBuilder> gsonBuilderProvider;

  /**
   * Supplies the type pairs handed to provideGson alongside the builder.
   */
  private final Provider<Set<GsonTypePair>> typePairsProvider;

  public MeetingModule_ProvideGsonFactory(MeetingModule module,
      Provider<GsonBuilder> gsonBuilderProvider, Provider<Set<GsonTypePair>> typePairsProvider) {
    this.module = module;
    this.gsonBuilderProvider = gsonBuilderProvider;
    this.typePairsProvider = typePairsProvider;
  }

  @Override
  public Gson get() {
    // This factory caches nothing. Every get asks both providers again and calls the module again,
    // so any reuse must come from scoping outside this class.
    return provideGson(module, gsonBuilderProvider.get(), typePairsProvider.get());
  }

  public static MeetingModule_ProvideGsonFactory create(MeetingModule module,
      Provider<GsonBuilder> gsonBuilderProvider, Provider<Set<GsonTypePair>> typePairsProvider) {
    return new MeetingModule_ProvideGsonFactory(module, gsonBuilderProvider, typePairsProvider);
  }

  public static Gson provideGson(MeetingModule instance, GsonBuilder gsonBuilder,
      Set<GsonTypePair> typePairs) {
    // The module method is not marked nullable, so a null return throws NullPointerException here
    // rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideGson(gsonBuilder, typePairs));
  }
}

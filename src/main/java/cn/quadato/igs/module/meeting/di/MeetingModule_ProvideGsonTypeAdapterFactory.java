/*
 * Exposes MeetingModule's GsonTypePair set as a binding. Both get and the static method call
 * provideGsonTypePairs on the stored module and null-check the result.
 */
package cn.quadato.igs.module.meeting.di;

import cn.quadato.igs.base.common.GsonTypePair;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

@DaggerGenerated
public final class MeetingModule_ProvideGsonTypeAdapterFactory implements Factory<Set<GsonTypePair>> {
  private final MeetingModule module;

  public MeetingModule_ProvideGsonTypeAdapterFactory(MeetingModule module) {
    this.module = module;
  }

  @Override
  public Set<GsonTypePair> get() {
    // There are no other dependencies, so each call simply re-invokes the module method.
    return provideGsonTypeAdapter(module);
  }

  public static MeetingModule_ProvideGsonTypeAdapterFactory create(MeetingModule module) {
    return new MeetingModule_ProvideGsonTypeAdapterFactory(module);
  }

  public static Set<GsonTypePair> provideGsonTypeAdapter(MeetingModule instance) {
    // A null set throws NullPointerException; an empty set passes through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideGsonTypePairs());
  }
}

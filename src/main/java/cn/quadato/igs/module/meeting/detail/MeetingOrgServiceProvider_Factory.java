/*
 * Creates a MeetingOrgServiceProvider around a MeetingRepo on each get() call, taking the
 * repository from its single Provider.
 */
package cn.quadato.igs.module.meeting.detail;

import cn.quadato.igs.module.meeting.MeetingRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MeetingOrgServiceProvider_Factory implements Factory<MeetingOrgServiceProvider> {
  private final Provider<MeetingRepo> repoProvider;

  public MeetingOrgServiceProvider_Factory(Provider<MeetingRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public MeetingOrgServiceProvider get() {
    // The repository is fetched per call and not cached here, so whether it is shared depends on
    // the binding behind repoProvider.
    return newInstance(repoProvider.get());
  }

  public static MeetingOrgServiceProvider_Factory create(Provider<MeetingRepo> repoProvider) {
    return new MeetingOrgServiceProvider_Factory(repoProvider);
  }

  public static MeetingOrgServiceProvider newInstance(MeetingRepo repo) {
    return new MeetingOrgServiceProvider(repo);
  }
}

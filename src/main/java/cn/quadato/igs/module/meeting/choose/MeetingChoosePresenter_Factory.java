/*
 * Creates MeetingChoosePresenter instances from a view provider and a repository provider. get
 * draws one value from each and passes them to newInstance, which can also be called directly;
 * create wraps the providers in a new factory.
 */
package cn.quadato.igs.module.meeting.choose;

import cn.quadato.igs.module.meeting.MeetingRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MeetingChoosePresenter_Factory implements Factory<MeetingChoosePresenter> {
  private final Provider<MeetingChooseContract.View> viewProvider;

  private final Provider<MeetingRepo> repoProvider;

  public MeetingChoosePresenter_Factory(Provider<MeetingChooseContract.View> viewProvider,
      Provider<MeetingRepo> repoProvider) {
    this.viewProvider = viewProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public MeetingChoosePresenter get() {
    // Each call builds a new presenter, taking the view first and then the repository.
    return newInstance(viewProvider.get(), repoProvider.get());
  }

  public static MeetingChoosePresenter_Factory create(
      Provider<MeetingChooseContract.View> viewProvider, Provider<MeetingRepo> repoProvider) {
    return new MeetingChoosePresenter_Factory(viewProvider, repoProvider);
  }

  public static MeetingChoosePresenter newInstance(MeetingChooseContract.View view, MeetingRepo repo) {
    return new MeetingChoosePresenter(view, repo);
  }
}

/*
 * Creates BriefingListPresenter objects for dependency injection. The factory holds a provider for
 * the list view contract and one for DeskRepo, and each get() takes one value from each and hands
 * both to the presenter's constructor through newInstance.
 */
package cn.quadato.igs.module.workbench.briefing;

import cn.quadato.igs.module.workbench.DeskRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BriefingListPresenter_Factory implements Factory<BriefingListPresenter> {
  private final Provider<BriefingListContract.View> viewProvider;

  private final Provider<DeskRepo> deskRepoProvider;

  public BriefingListPresenter_Factory(Provider<BriefingListContract.View> viewProvider,
      Provider<DeskRepo> deskRepoProvider) {
    this.viewProvider = viewProvider;
    this.deskRepoProvider = deskRepoProvider;
  }

  @Override
  public BriefingListPresenter get() {
    // Each call asks both providers again and builds a new presenter. The presenter is therefore
    // tied to whatever view the view provider returns at that moment.
    return newInstance(viewProvider.get(), deskRepoProvider.get());
  }

  public static BriefingListPresenter_Factory create(Provider<BriefingListContract.View> viewProvider,
      Provider<DeskRepo> deskRepoProvider) {
    return new BriefingListPresenter_Factory(viewProvider, deskRepoProvider);
  }

  public static BriefingListPresenter newInstance(BriefingListContract.View view,
      DeskRepo deskRepo) {
    return new BriefingListPresenter(view, deskRepo);
  }
}

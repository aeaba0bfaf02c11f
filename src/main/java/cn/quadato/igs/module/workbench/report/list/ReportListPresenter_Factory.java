/*
 * Builds ReportListPresenter objects for Dagger: providers for the list view and DeskRepo are
 * stored at construction. Each get() pulls one value from each provider and passes them to the
 * constructor via newInstance.
 */
package cn.quadato.igs.module.workbench.report.list;

import cn.quadato.igs.module.workbench.DeskRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ReportListPresenter_Factory implements Factory<ReportListPresenter> {
  private final Provider<ReportContract.ReportListView> viewProvider;

  private final Provider<DeskRepo> deskRepoProvider;

  public ReportListPresenter_Factory(Provider<ReportContract.ReportListView> viewProvider,
      Provider<DeskRepo> deskRepoProvider) {
    this.viewProvider = viewProvider;
    this.deskRepoProvider = deskRepoProvider;
  }

  @Override
  public ReportListPresenter get() {
    return newInstance(viewProvider.get(), deskRepoProvider.get());
  }

  public static ReportListPresenter_Factory create(
      Provider<ReportContract.ReportListView> viewProvider,
      Provider<DeskRepo> deskRepoProvider) {
    return new ReportListPresenter_Factory(viewProvider, deskRepoProvider);
  }

  /**
   * get() also uses this static path, so code that already holds a view and a repository builds
   * the presenter the same way without a factory.
   */
  public static ReportListPresenter newInstance(ReportContract.ReportListView view,
      DeskRepo deskRepo) {
    return new ReportListPresenter(view, deskRepo);
  }
}

/*
 * Supplies ReportDetailPresenter objects to Dagger: the factory keeps one provider for the view
 * and one for DeskRepo. Each get() call asks both providers for a value and passes them to the
 * presenter constructor through newInstance.
 */
package cn.quadato.igs.module.workbench.report.detail;

import cn.quadato.igs.module.workbench.DeskRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ReportDetailPresenter_Factory implements Factory<ReportDetailPresenter> {
  private final Provider<ReportDetailContract.ReportDetailView> viewProvider;

  private final Provider<DeskRepo> deskRepoProvider;

  public ReportDetailPresenter_Factory(Provider<ReportDetailContract.ReportDetailView> viewProvider,
      Provider<DeskRepo> deskRepoProvider) {
    this.viewProvider = viewProvider;
    this.deskRepoProvider = deskRepoProvider;
  }

  @Override
  public ReportDetailPresenter get() {
    // The view is requested before the repository, matching the constructor's parameter order.
    // Whether either call returns a shared or a new object depends on the bound provider.
    return newInstance(viewProvider.get(), deskRepoProvider.get());
  }

  public static ReportDetailPresenter_Factory create(
      Provider<ReportDetailContract.ReportDetailView> viewProvider,
      Provider<DeskRepo> deskRepoProvider) {
    return new ReportDetailPresenter_Factory(viewProvider, deskRepoProvider);
  }

  public static ReportDetailPresenter newInstance(ReportDetailContract.ReportDetailView view,
      DeskRepo deskRepo) {
    return new ReportDetailPresenter(view, deskRepo);
  }
}

/*
 * Creates ReportSendPresenter objects for Dagger. The factory stores providers for the send view
 * and DeskRepo; each get() resolves the view first, then the repository, and passes both through
 * newInstance to the presenter constructor.
 */
package cn.quadato.igs.module.workbench.report.list.send;

import cn.quadato.igs.module.workbench.DeskRepo;
import cn.quadato.igs.module.workbench.report.list.ReportContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ReportSendPresenter_Factory implements Factory<ReportSendPresenter> {
  private final Provider<ReportContract.ReportSendView> viewProvider;

  private final Provider<DeskRepo> deskRepoProvider;

  public ReportSendPresenter_Factory(Provider<ReportContract.ReportSendView> viewProvider,
      Provider<DeskRepo> deskRepoProvider) {
    this.viewProvider = viewProvider;
    this.deskRepoProvider = deskRepoProvider;
  }

  @Override
  public ReportSendPresenter get() {
    return newInstance(viewProvider.get(), deskRepoProvider.get());
  }

  public static ReportSendPresenter_Factory create(
      Provider<ReportContract.ReportSendView> viewProvider, Provider<DeskRepo> deskRepoProvider) {
    return new ReportSendPresenter_Factory(viewProvider, deskRepoProvider);
  }

  /**
   * get() calls this too, so the injected path and any direct caller construct the presenter
   * identically.
   */
  public static ReportSendPresenter newInstance(ReportContract.ReportSendView view,
      DeskRepo deskRepo) {
    return new ReportSendPresenter(view, deskRepo);
  }
}

/*
 * Creates ReportReceivePresenter objects for Dagger from two providers: one for the receive view,
 * whose contract is declared in the list package's ReportContract, and one for DeskRepo. get()
 * resolves both and delegates to newInstance, which calls the presenter constructor.
 */
package cn.quadato.igs.module.workbench.report.list.receive;

import cn.quadato.igs.module.workbench.DeskRepo;
import cn.quadato.igs.module.workbench.report.list.ReportContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ReportReceivePresenter_Factory implements Factory<ReportReceivePresenter> {
  private final Provider<ReportContract.ReportReceiveView> viewProvider;

  private final Provider<DeskRepo> deskRepoProvider;

  public ReportReceivePresenter_Factory(Provider<ReportContract.ReportReceiveView> viewProvider,
      Provider<DeskRepo> deskRepoProvider) {
    this.viewProvider = viewProvider;
    this.deskRepoProvider = deskRepoProvider;
  }

  @Override
  public ReportReceivePresenter get() {
    return newInstance(viewProvider.get(), deskRepoProvider.get());
  }

  /**
   * Only wraps the two providers; neither is asked for a value until get() is called.
   */
  public static ReportReceivePresenter_Factory create(
      Provider<ReportContract.ReportReceiveView> viewProvider,
      Provider<DeskRepo> deskRepoProvider) {
    return new ReportReceivePresenter_Factory(viewProvider, deskRepoProvider);
  }

  public static ReportReceivePresenter newInstance(ReportContract.ReportReceiveView view,
      DeskRepo deskRepo) {
    return new ReportReceivePresenter(view, deskRepo);
  }
}

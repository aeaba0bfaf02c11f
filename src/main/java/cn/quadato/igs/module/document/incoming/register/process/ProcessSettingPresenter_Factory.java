/*
 * Produces ProcessSettingPresenter objects: get pulls a ProcessSettingContract.View and a
 * DocumentRepo from the stored providers and hands them to newInstance, which invokes the
 * presenter constructor. create is the static way to build the factory from the two providers.
 */
package cn.quadato.igs.module.document.incoming.register.process;

import cn.quadato.igs.module.document.DocumentRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProcessSettingPresenter_Factory implements Factory<ProcessSettingPresenter> {
  private final Provider<ProcessSettingContract.View> viewProvider;

  private final Provider<DocumentRepo> documentRepoProvider;

  public ProcessSettingPresenter_Factory(Provider<ProcessSettingContract.View> viewProvider,
      Provider<DocumentRepo> documentRepoProvider) {
    this.viewProvider = viewProvider;
    this.documentRepoProvider = documentRepoProvider;
  }

  @Override
  public ProcessSettingPresenter get() {
    return newInstance(viewProvider.get(), documentRepoProvider.get());
  }

  public static ProcessSettingPresenter_Factory create(
      Provider<ProcessSettingContract.View> viewProvider,
      Provider<DocumentRepo> documentRepoProvider) {
    return new ProcessSettingPresenter_Factory(viewProvider, documentRepoProvider);
  }

  public static ProcessSettingPresenter newInstance(ProcessSettingContract.View view,
      DocumentRepo documentRepo) {
    return new ProcessSettingPresenter(view, documentRepo);
  }
}

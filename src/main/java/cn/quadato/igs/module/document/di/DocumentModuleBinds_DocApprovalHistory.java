/*
 * Makes DocApprovalHistoryFragment injectable through Dagger Android. A per-fragment subcomponent,
 * built by the factory bound below, fills the fragment's injected members from DocDetailInject
 * plus the enclosing component's bindings.
 */
package cn.quadato.igs.module.document.di;

import cn.quadato.igs.module.document.detail.DocDetailInject;
import cn.quadato.igs.module.document.detail.fragment.DocApprovalHistoryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here lets the enclosing component create it. This module must itself be
 * included in a parent module or component for the map entry to exist.
 */
@Module(
  subcomponents = DocumentModuleBinds_DocApprovalHistory.DocApprovalHistoryFragmentSubcomponent.class
)
public abstract class DocumentModuleBinds_DocApprovalHistory {
  private DocumentModuleBinds_DocApprovalHistory() {}

  @Binds
  @IntoMap
  @ClassKey(DocApprovalHistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindDocApprovalHistoryFragmentInjector(
      DocApprovalHistoryFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = DocDetailInject.class
  )
  public static interface DocApprovalHistoryFragmentSubcomponent extends AndroidInjector<DocApprovalHistoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DocApprovalHistoryFragment> {}
  }
}

/*
 * Wires DocApprovalChainFragment into Dagger Android injection by putting its subcomponent factory
 * into the class-keyed injector map, which the dispatching injector reads when the fragment asks
 * to be injected.
 */
package cn.quadato.igs.module.document.di;

import cn.quadato.igs.module.document.detail.DocDetailInject;
import cn.quadato.igs.module.document.detail.fragment.DocApprovalChainFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = DocumentModuleBinds_DocApprovalChain.DocApprovalChainFragmentSubcomponent.class
)
public abstract class DocumentModuleBinds_DocApprovalChain {
  private DocumentModuleBinds_DocApprovalChain() {}

  @Binds
  @IntoMap
  @ClassKey(DocApprovalChainFragment.class)
  abstract AndroidInjector.Factory<?> bindDocApprovalChainFragmentInjector(
      DocApprovalChainFragmentSubcomponent.Factory builder);

  /**
   * Installs the same DocDetailInject module as the DocProcessActivity subcomponent, but each
   * created subcomponent resolves those bindings on its own.
   */
  @Subcomponent(
    modules = DocDetailInject.class
  )
  public static interface DocApprovalChainFragmentSubcomponent extends AndroidInjector<DocApprovalChainFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DocApprovalChainFragment> {}
  }
}

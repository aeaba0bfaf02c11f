/*
 * Registers DocumentOutBoundListFragment for Dagger Android injection. The factory bound below
 * creates a subcomponent that installs DocumentOutBoundListModule and injects the fragment with
 * those bindings plus the enclosing component's.
 */
package cn.quadato.igs.module.document.di;

import cn.quadato.igs.module.document.outbound.list.DocumentOutBoundListFragment;
import cn.quadato.igs.module.document.outbound.list.DocumentOutBoundListModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent in this module's subcomponents list is what lets Dagger satisfy the
 * Factory parameter of the binding method.
 */
@Module(
  subcomponents = DocumentModuleBinds_DocumentOutBoundList.DocumentOutBoundListFragmentSubcomponent.class
)
public abstract class DocumentModuleBinds_DocumentOutBoundList {
  private DocumentModuleBinds_DocumentOutBoundList() {}

  @Binds
  @IntoMap
  @ClassKey(DocumentOutBoundListFragment.class)
  abstract AndroidInjector.Factory<?> bindDocumentOutBoundListFragmentInjector(
      DocumentOutBoundListFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = DocumentOutBoundListModule.class
  )
  public static interface DocumentOutBoundListFragmentSubcomponent extends AndroidInjector<DocumentOutBoundListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DocumentOutBoundListFragment> {}
  }
}

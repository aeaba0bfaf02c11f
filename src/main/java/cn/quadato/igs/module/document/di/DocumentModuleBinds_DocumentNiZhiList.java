/*
 * Registers DocumentNiZhiListFragment for Dagger Android injection by binding a subcomponent
 * factory, whose subcomponents use DocNiZhiModule, into the class-keyed injector map.
 */
package cn.quadato.igs.module.document.di;

import cn.quadato.igs.module.document.nizhi.DocNiZhiModule;
import cn.quadato.igs.module.document.nizhi.list.DocumentNiZhiListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = DocumentModuleBinds_DocumentNiZhiList.DocumentNiZhiListFragmentSubcomponent.class
)
public abstract class DocumentModuleBinds_DocumentNiZhiList {
  private DocumentModuleBinds_DocumentNiZhiList() {}

  /**
   * The binding method is abstract because Dagger only needs the mapping from parameter to return
   * type; it supplies the subcomponent factory wherever an AndroidInjector.Factory is requested
   * for this key.
   */
  @Binds
  @IntoMap
  @ClassKey(DocumentNiZhiListFragment.class)
  abstract AndroidInjector.Factory<?> bindDocumentNiZhiListFragmentInjector(
      DocumentNiZhiListFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = DocNiZhiModule.class
  )
  public static interface DocumentNiZhiListFragmentSubcomponent extends AndroidInjector<DocumentNiZhiListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DocumentNiZhiListFragment> {}
  }
}

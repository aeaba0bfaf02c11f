/*
 * Registers DocumentInComingListFragment for Dagger Android injection. The subcomponent factory
 * bound below is stored in the class-keyed map and produces a subcomponent that injects the
 * fragment using DocumentInComingListInject.
 */
package cn.quadato.igs.module.document.di;

import cn.quadato.igs.module.document.incoming.list.DocumentInComingListFragment;
import cn.quadato.igs.module.document.incoming.list.DocumentInComingListInject;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = DocumentModuleBinds_DocumentInComingList.DocumentInComingListFragmentSubcomponent.class
)
public abstract class DocumentModuleBinds_DocumentInComingList {
  private DocumentModuleBinds_DocumentInComingList() {}

  /**
   * The ClassKey must match the fragment's runtime class exactly; a subclass of
   * DocumentInComingListFragment would find no factory under this key.
   */
  @Binds
  @IntoMap
  @ClassKey(DocumentInComingListFragment.class)
  abstract AndroidInjector.Factory<?> bindDocumentInComingListFragmentInjector(
      DocumentInComingListFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = DocumentInComingListInject.class
  )
  public static interface DocumentInComingListFragmentSubcomponent extends AndroidInjector<DocumentInComingListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DocumentInComingListFragment> {}
  }
}

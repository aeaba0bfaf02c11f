/*
 * Supplies Dagger Android with an injector for DocPaperFragment. The factory bound into the
 * class-keyed map builds a subcomponent that uses DocSignModule together with bindings inherited
 * from the enclosing component.
 */
package cn.quadato.igs.module.document.di;

import cn.quadato.igs.module.document.signing.DocPaperFragment;
import cn.quadato.igs.module.document.signing.DocSignModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = DocumentModuleBinds_DocPaperFragment.DocPaperFragmentSubcomponent.class
)
public abstract class DocumentModuleBinds_DocPaperFragment {
  private DocumentModuleBinds_DocPaperFragment() {}

  /**
   * A second contribution under the same ClassKey would fail the Dagger build as a duplicate map
   * key.
   */
  @Binds
  @IntoMap
  @ClassKey(DocPaperFragment.class)
  abstract AndroidInjector.Factory<?> bindDocPaperFragmentInjector(
      DocPaperFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = DocSignModule.class
  )
  public static interface DocPaperFragmentSubcomponent extends AndroidInjector<DocPaperFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DocPaperFragment> {}
  }
}

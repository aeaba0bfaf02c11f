/*
 * Registers DocumentOutBoundActivity for Dagger Android injection, contributing a factory that
 * creates one subcomponent per injection request.
 */
package cn.quadato.igs.module.document.di;

import cn.quadato.igs.module.document.outbound.DocumentOutBoundActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = DocumentModuleBinds_DocumentHomeOutBounds.DocumentOutBoundActivitySubcomponent.class
)
public abstract class DocumentModuleBinds_DocumentHomeOutBounds {
  private DocumentModuleBinds_DocumentHomeOutBounds() {}

  @Binds
  @IntoMap
  @ClassKey(DocumentOutBoundActivity.class)
  abstract AndroidInjector.Factory<?> bindDocumentOutBoundActivityInjector(
      DocumentOutBoundActivitySubcomponent.Factory builder);

  /**
   * Without a modules list, this subcomponent draws its bindings from its parent apart from the
   * activity instance itself, so anything the activity injects must already be provided there.
   */
  @Subcomponent
  public static interface DocumentOutBoundActivitySubcomponent extends AndroidInjector<DocumentOutBoundActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DocumentOutBoundActivity> {}
  }
}

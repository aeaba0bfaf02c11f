/*
 * Registers DocumentInComingActivity with Dagger Android by contributing its subcomponent factory
 * to the class-keyed injector map.
 */
package cn.quadato.igs.module.document.di;

import cn.quadato.igs.module.document.incoming.DocumentInComingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = DocumentModuleBinds_DocumentHomeInComing.DocumentInComingActivitySubcomponent.class
)
public abstract class DocumentModuleBinds_DocumentHomeInComing {
  private DocumentModuleBinds_DocumentHomeInComing() {}

  @Binds
  @IntoMap
  @ClassKey(DocumentInComingActivity.class)
  abstract AndroidInjector.Factory<?> bindDocumentInComingActivityInjector(
      DocumentInComingActivitySubcomponent.Factory builder);

  /**
   * No modules are listed, so this subcomponent can inject only what the enclosing component
   * provides plus the activity instance itself; a missing binding fails the Dagger build.
   */
  @Subcomponent
  public static interface DocumentInComingActivitySubcomponent extends AndroidInjector<DocumentInComingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DocumentInComingActivity> {}
  }
}

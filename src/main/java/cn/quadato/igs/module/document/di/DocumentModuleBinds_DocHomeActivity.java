/*
 * Registers DocumentHomeActivity with Dagger Android by binding a subcomponent factory into the
 * class-keyed injector map, so the activity is injected with DocumentHomeModule's bindings along
 * with those of the enclosing component.
 */
package cn.quadato.igs.module.document.di;

import cn.quadato.igs.module.document.DocumentHomeActivity;
import cn.quadato.igs.module.document.DocumentHomeModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = DocumentModuleBinds_DocHomeActivity.DocumentHomeActivitySubcomponent.class
)
public abstract class DocumentModuleBinds_DocHomeActivity {
  private DocumentModuleBinds_DocHomeActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DocumentHomeActivity.class)
  abstract AndroidInjector.Factory<?> bindDocumentHomeActivityInjector(
      DocumentHomeActivitySubcomponent.Factory builder);

  @Subcomponent(
    modules = DocumentHomeModule.class
  )
  public static interface DocumentHomeActivitySubcomponent extends AndroidInjector<DocumentHomeActivity> {
    /**
     * Its create method takes the activity instance and makes it available as a binding inside the
     * new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DocumentHomeActivity> {}
  }
}

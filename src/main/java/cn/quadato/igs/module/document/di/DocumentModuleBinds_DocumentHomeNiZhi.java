/*
 * Adds DocumentNiZhiActivity to Dagger Android's injector map through a module-less subcomponent
 * whose factory receives the activity instance.
 */
package cn.quadato.igs.module.document.di;

import cn.quadato.igs.module.document.nizhi.DocumentNiZhiActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = DocumentModuleBinds_DocumentHomeNiZhi.DocumentNiZhiActivitySubcomponent.class
)
public abstract class DocumentModuleBinds_DocumentHomeNiZhi {
  private DocumentModuleBinds_DocumentHomeNiZhi() {}

  /**
   * If this module is not reachable from the component that owns the dispatching injector,
   * injecting the activity throws at runtime because no factory is found for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(DocumentNiZhiActivity.class)
  abstract AndroidInjector.Factory<?> bindDocumentNiZhiActivityInjector(
      DocumentNiZhiActivitySubcomponent.Factory builder);

  @Subcomponent
  public static interface DocumentNiZhiActivitySubcomponent extends AndroidInjector<DocumentNiZhiActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DocumentNiZhiActivity> {}
  }
}

/*
 * Registers DocumentStatisticalActivity in the class-keyed injector map, so dagger.android finds
 * its subcomponent factory by the activity's class.
 */
package cn.quadato.igs.module.document.di;

import cn.quadato.igs.module.document.outbound.statistical.DocumentStatisticalActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = DocumentModuleBinds_DocumentStatistical.DocumentStatisticalActivitySubcomponent.class
)
public abstract class DocumentModuleBinds_DocumentStatistical {
  private DocumentModuleBinds_DocumentStatistical() {}

  @Binds
  @IntoMap
  @ClassKey(DocumentStatisticalActivity.class)
  abstract AndroidInjector.Factory<?> bindDocumentStatisticalActivity(
      DocumentStatisticalActivitySubcomponent.Factory builder);

  /**
   * The subcomponent installs no modules, so every dependency the activity asks for must be
   * resolvable from bindings already visible in the parent graph.
   */
  @Subcomponent
  public interface DocumentStatisticalActivitySubcomponent
      extends AndroidInjector<DocumentStatisticalActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DocumentStatisticalActivity> {}
  }
}

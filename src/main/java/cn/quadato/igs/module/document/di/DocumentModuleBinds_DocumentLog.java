/*
 * Registers DocOutBoundDistributedLogActivity with Dagger Android, contributing a factory that
 * builds a module-less subcomponent for each injection of the activity.
 */
package cn.quadato.igs.module.document.di;

import cn.quadato.igs.module.document.outbound.log.DocOutBoundDistributedLogActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = DocumentModuleBinds_DocumentLog.DocOutBoundDistributedLogActivitySubcomponent.class
)
public abstract class DocumentModuleBinds_DocumentLog {
  private DocumentModuleBinds_DocumentLog() {}

  @Binds
  @IntoMap
  @ClassKey(DocOutBoundDistributedLogActivity.class)
  abstract AndroidInjector.Factory<?> bindDocOutBoundDistributedLogActivityInjector(
      DocOutBoundDistributedLogActivitySubcomponent.Factory builder);

  /**
   * With no modules listed, the subcomponent supplies only the activity instance itself; every
   * other dependency the activity injects must come from the enclosing component.
   */
  @Subcomponent
  public static interface DocOutBoundDistributedLogActivitySubcomponent extends AndroidInjector<DocOutBoundDistributedLogActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DocOutBoundDistributedLogActivity> {}
  }
}

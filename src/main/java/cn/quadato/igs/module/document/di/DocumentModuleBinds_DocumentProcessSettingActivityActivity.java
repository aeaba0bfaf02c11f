/*
 * Registers an injector factory for ProcessSettingActivity in Dagger's class-keyed multibinding
 * map. dagger.android can then look up the activity's class when it is injected and build a
 * subcomponent whose bindings come from RegisterInject.
 */
package cn.quadato.igs.module.document.di;

import cn.quadato.igs.module.document.incoming.register.RegisterInject;
import cn.quadato.igs.module.document.incoming.register.process.ProcessSettingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = DocumentModuleBinds_DocumentProcessSettingActivityActivity.ProcessSettingActivitySubcomponent.class
)
public abstract class DocumentModuleBinds_DocumentProcessSettingActivityActivity {
  private DocumentModuleBinds_DocumentProcessSettingActivityActivity() {}

  /**
   * Puts the subcomponent's Factory into the map under the ProcessSettingActivity key; a second
   * entry with the same key would make the map binding fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(ProcessSettingActivity.class)
  abstract AndroidInjector.Factory<?> bindProcessSettingActivity(
      ProcessSettingActivitySubcomponent.Factory builder);

  @Subcomponent(modules = RegisterInject.class)
  public interface ProcessSettingActivitySubcomponent
      extends AndroidInjector<ProcessSettingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProcessSettingActivity> {}
  }
}

/*
 * Maps DocumentSettingActivity's class to a factory for its own subcomponent, whose bindings come
 * from DocSettingModule, so injecting that activity resolves through this entry.
 */
package cn.quadato.igs.module.document.di;

import cn.quadato.igs.module.document.setting.DocSettingModule;
import cn.quadato.igs.module.document.setting.DocumentSettingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = DocumentModuleBinds_DocumentSettingActivity.DocumentSettingActivitySubcomponent.class
)
public abstract class DocumentModuleBinds_DocumentSettingActivity {
  private DocumentModuleBinds_DocumentSettingActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DocumentSettingActivity.class)
  abstract AndroidInjector.Factory<?> bindDocumentSettingActivity(
      DocumentSettingActivitySubcomponent.Factory builder);

  /**
   * Extending AndroidInjector gives the subcomponent an inject method for the activity, and the
   * nested Factory is the object the map entry above hands out.
   */
  @Subcomponent(modules = DocSettingModule.class)
  public interface DocumentSettingActivitySubcomponent
      extends AndroidInjector<DocumentSettingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DocumentSettingActivity> {}
  }
}

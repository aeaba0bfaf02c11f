/*
 * Registers EditHomeActivity with Dagger Android, mapping its class to a subcomponent factory
 * whose subcomponents inject the activity with DocEditInject's bindings and those of the enclosing
 * component.
 */
package cn.quadato.igs.module.document.di;

import cn.quadato.igs.module.document.detail.action.edit.DocEditInject;
import cn.quadato.igs.module.document.detail.action.edit.EditHomeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = DocumentModuleBinds_DocumentOptionEditHome.EditHomeActivitySubcomponent.class
)
public abstract class DocumentModuleBinds_DocumentOptionEditHome {
  private DocumentModuleBinds_DocumentOptionEditHome() {}

  @Binds
  @IntoMap
  @ClassKey(EditHomeActivity.class)
  abstract AndroidInjector.Factory<?> bindEditHomeActivityInjector(
      EditHomeActivitySubcomponent.Factory builder);

  /**
   * Installs the same DocEditInject module as the EditActivity subcomponent; each created
   * subcomponent resolves it independently.
   */
  @Subcomponent(
    modules = DocEditInject.class
  )
  public static interface EditHomeActivitySubcomponent extends AndroidInjector<EditHomeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditHomeActivity> {}
  }
}

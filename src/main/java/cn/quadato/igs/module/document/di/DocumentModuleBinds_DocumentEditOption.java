/*
 * Binds EditActivity's subcomponent factory into Dagger Android's class-keyed injector map, so
 * injecting an EditActivity builds a subcomponent whose graph combines DocEditInject with the
 * enclosing component's bindings.
 */
package cn.quadato.igs.module.document.di;

import cn.quadato.igs.module.document.detail.action.edit.DocEditInject;
import cn.quadato.igs.module.document.detail.action.edit.EditActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = DocumentModuleBinds_DocumentEditOption.EditActivitySubcomponent.class
)
public abstract class DocumentModuleBinds_DocumentEditOption {
  /**
   * The private constructor keeps this binding holder from being instantiated; Dagger only reads
   * its annotations and abstract methods.
   */
  private DocumentModuleBinds_DocumentEditOption() {}

  @Binds
  @IntoMap
  @ClassKey(EditActivity.class)
  abstract AndroidInjector.Factory<?> bindEditActivityInjector(EditActivitySubcomponent.Factory builder);

  @Subcomponent(
    modules = DocEditInject.class
  )
  public static interface EditActivitySubcomponent extends AndroidInjector<EditActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditActivity> {}
  }
}

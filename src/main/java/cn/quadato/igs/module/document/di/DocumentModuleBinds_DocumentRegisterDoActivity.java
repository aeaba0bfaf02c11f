/*
 * Adds RegisterActivity to the class-keyed map of injector factories and pairs it with a
 * subcomponent built on RegisterInject, the same module the process-setting activity's
 * subcomponent installs.
 */
package cn.quadato.igs.module.document.di;

import cn.quadato.igs.module.document.incoming.register.RegisterInject;
import cn.quadato.igs.module.document.incoming.register.field.RegisterActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = DocumentModuleBinds_DocumentRegisterDoActivity.RegisterActivitySubcomponent.class
)
public abstract class DocumentModuleBinds_DocumentRegisterDoActivity {
  private DocumentModuleBinds_DocumentRegisterDoActivity() {}

  /**
   * The map entry holds the Factory; AndroidInjector calls it with the activity instance to create
   * the subcomponent and inject the activity's fields.
   */
  @Binds
  @IntoMap
  @ClassKey(RegisterActivity.class)
  abstract AndroidInjector.Factory<?> bindRegisterActivity(
      RegisterActivitySubcomponent.Factory builder);

  @Subcomponent(modules = RegisterInject.class)
  public interface RegisterActivitySubcomponent extends AndroidInjector<RegisterActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterActivity> {}
  }
}

/*
 * Makes DocumentRegisterActivity injectable through Dagger Android by binding its subcomponent
 * factory into the injector map under the activity's class.
 */
package cn.quadato.igs.module.document.di;

import cn.quadato.igs.module.document.incoming.sign.DocumentRegisterActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = DocumentModuleBinds_DocumentHomeRegister.DocumentRegisterActivitySubcomponent.class
)
public abstract class DocumentModuleBinds_DocumentHomeRegister {
  private DocumentModuleBinds_DocumentHomeRegister() {}

  /**
   * The map value is a wildcard factory type, so one map can hold factories for many different
   * target classes.
   */
  @Binds
  @IntoMap
  @ClassKey(DocumentRegisterActivity.class)
  abstract AndroidInjector.Factory<?> bindDocumentRegisterActivityInjector(
      DocumentRegisterActivitySubcomponent.Factory builder);

  @Subcomponent
  public static interface DocumentRegisterActivitySubcomponent extends AndroidInjector<DocumentRegisterActivity> {
    /**
     * The factory's create method receives the activity being injected, and the subcomponent it
     * returns performs the member injection for that activity.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DocumentRegisterActivity> {}
  }
}

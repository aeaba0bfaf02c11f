/*
 * Registers a Dagger Android injector for DocProcessActivity. The map entry points to a
 * subcomponent factory, and the subcomponent built from it injects the activity using
 * DocDetailInject's bindings on top of its parent's.
 */
package cn.quadato.igs.module.document.di;

import cn.quadato.igs.module.document.detail.DocDetailInject;
import cn.quadato.igs.module.document.detail.action.DocProcessActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = DocumentModuleBinds_DocAgreeOrReturn.DocProcessActivitySubcomponent.class
)
public abstract class DocumentModuleBinds_DocAgreeOrReturn {
  private DocumentModuleBinds_DocAgreeOrReturn() {}

  /**
   * Keyed by the exact class, so DispatchingAndroidInjector finds this factory only for
   * DocProcessActivity instances, not for subclasses.
   */
  @Binds
  @IntoMap
  @ClassKey(DocProcessActivity.class)
  abstract AndroidInjector.Factory<?> bindDocProcessActivityInjector(
      DocProcessActivitySubcomponent.Factory builder);

  @Subcomponent(
    modules = DocDetailInject.class
  )
  public static interface DocProcessActivitySubcomponent extends AndroidInjector<DocProcessActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DocProcessActivity> {}
  }
}

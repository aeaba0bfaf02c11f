/*
 * Registers DocSigningActivity for Dagger Android injection. Its subcomponent factory goes into
 * the class-keyed injector map, and each subcomponent it creates injects one activity from
 * DocSignModule plus inherited bindings.
 */
package cn.quadato.igs.module.document.di;

import cn.quadato.igs.module.document.signing.DocSignModule;
import cn.quadato.igs.module.document.signing.DocSigningActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = DocumentModuleBinds_DocSigningActivity.DocSigningActivitySubcomponent.class
)
public abstract class DocumentModuleBinds_DocSigningActivity {
  private DocumentModuleBinds_DocSigningActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DocSigningActivity.class)
  abstract AndroidInjector.Factory<?> bindDocSigningActivityInjector(
      DocSigningActivitySubcomponent.Factory builder);

  /**
   * Shares DocSignModule with the DocPaperFragment subcomponent, yet each subcomponent resolves
   * that module's bindings separately, so instances are not shared between them through this
   * module.
   */
  @Subcomponent(
    modules = DocSignModule.class
  )
  public static interface DocSigningActivitySubcomponent extends AndroidInjector<DocSigningActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DocSigningActivity> {}
  }
}

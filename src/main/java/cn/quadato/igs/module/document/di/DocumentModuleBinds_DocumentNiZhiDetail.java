/*
 * Wires DocNiZhiDetailActivity into Dagger Android injection. Its subcomponent factory is mapped
 * under the activity class, and the subcomponent it creates injects the activity from
 * DocNiZhiModule plus the enclosing component's bindings.
 */
package cn.quadato.igs.module.document.di;

import cn.quadato.igs.module.document.nizhi.DocNiZhiModule;
import cn.quadato.igs.module.document.nizhi.detail.DocNiZhiDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = DocumentModuleBinds_DocumentNiZhiDetail.DocNiZhiDetailActivitySubcomponent.class
)
public abstract class DocumentModuleBinds_DocumentNiZhiDetail {
  private DocumentModuleBinds_DocumentNiZhiDetail() {}

  @Binds
  @IntoMap
  @ClassKey(DocNiZhiDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindDocNiZhiDetailActivityInjector(
      DocNiZhiDetailActivitySubcomponent.Factory builder);

  /**
   * DocNiZhiModule is also installed by the DocumentNiZhiListFragment subcomponent; each resolves
   * it separately, so no instances pass between them through this module.
   */
  @Subcomponent(
    modules = DocNiZhiModule.class
  )
  public static interface DocNiZhiDetailActivitySubcomponent extends AndroidInjector<DocNiZhiDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DocNiZhiDetailActivity> {}
  }
}

/*
 * Contributes a Dagger Android injector for DocOutBoundDetailActivity. The subcomponent factory is
 * added to the class-keyed map, and each subcomponent it creates is bound to one activity instance
 * and injects it using DocOutBoundDetailInject.
 */
package cn.quadato.igs.module.document.di;

import cn.quadato.igs.module.document.outbound.detail.DocOutBoundDetailActivity;
import cn.quadato.igs.module.document.outbound.detail.DocOutBoundDetailInject;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = DocumentModuleBinds_DocumentOutBoundDetail.DocOutBoundDetailActivitySubcomponent.class
)
public abstract class DocumentModuleBinds_DocumentOutBoundDetail {
  private DocumentModuleBinds_DocumentOutBoundDetail() {}

  @Binds
  @IntoMap
  @ClassKey(DocOutBoundDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindDocOutBoundDetailActivityInjector(
      DocOutBoundDetailActivitySubcomponent.Factory builder);

  @Subcomponent(
    modules = DocOutBoundDetailInject.class
  )
  public static interface DocOutBoundDetailActivitySubcomponent extends AndroidInjector<DocOutBoundDetailActivity> {
    /**
     * Extending AndroidInjector.Factory lets the dispatching injector call create with the
     * activity without knowing this subcomponent type.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DocOutBoundDetailActivity> {}
  }
}

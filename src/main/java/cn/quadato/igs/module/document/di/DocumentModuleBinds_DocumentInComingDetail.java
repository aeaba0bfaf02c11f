/*
 * Contributes a Dagger Android injector for DocInComingDetailActivity. DispatchingAndroidInjector
 * looks up the activity's class in the injector map and calls the factory bound here, and the
 * resulting subcomponent injects the activity with DocInComingDetailInject's bindings.
 */
package cn.quadato.igs.module.document.di;

import cn.quadato.igs.module.document.incoming.detail.DocInComingDetailActivity;
import cn.quadato.igs.module.document.incoming.detail.DocInComingDetailInject;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = DocumentModuleBinds_DocumentInComingDetail.DocInComingDetailActivitySubcomponent.class
)
public abstract class DocumentModuleBinds_DocumentInComingDetail {
  private DocumentModuleBinds_DocumentInComingDetail() {}

  @Binds
  @IntoMap
  @ClassKey(DocInComingDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindDocInComingDetailActivityInjector(
      DocInComingDetailActivitySubcomponent.Factory builder);

  /**
   * DocInComingDetailInject is installed only in this subcomponent, so its bindings are not
   * visible to the enclosing component or to other subcomponents.
   */
  @Subcomponent(
    modules = DocInComingDetailInject.class
  )
  public static interface DocInComingDetailActivitySubcomponent extends AndroidInjector<DocInComingDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DocInComingDetailActivity> {}
  }
}

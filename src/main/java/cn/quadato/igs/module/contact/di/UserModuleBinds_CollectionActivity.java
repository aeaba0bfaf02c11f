/*
 * Registers a factory under the CollectionActivity class key in the dagger-android injector map.
 * The subcomponent it creates lists no modules, so every field of CollectionActivity must be
 * satisfied from bindings already in the enclosing graph.
 */
package cn.quadato.igs.module.contact.di;

import cn.quadato.igs.module.contact.collection.CollectionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = UserModuleBinds_CollectionActivity.CollectionActivitySubcomponent.class)
public abstract class UserModuleBinds_CollectionActivity {
  /**
   * The private constructor blocks instances; only the abstract binding is used.
   */
  private UserModuleBinds_CollectionActivity() {}

  /**
   * Each CollectionActivity injection looks up this class key to find the factory that builds its
   * subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(CollectionActivity.class)
  abstract AndroidInjector.Factory<?> bindFactory(CollectionActivitySubcomponent.Factory builder);

  /** Subcomponent for dagger android */
  @Subcomponent
  public interface CollectionActivitySubcomponent
      extends AndroidInjector<CollectionActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CollectionActivity> {}
  }
}

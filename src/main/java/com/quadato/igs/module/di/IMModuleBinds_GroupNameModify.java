/*
 * Registers how SetGroupNameActivity gets injected. Its subcomponent factory goes into the
 * class-keyed injector map, where a dispatching injector finds it to build and run the activity's
 * subcomponent.
 */
package com.quadato.igs.module.di;

import com.quadato.igs.module.group.GroupModuleBinds;
import com.quadato.igs.module.group.SetGroupNameActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IMModuleBinds_GroupNameModify.SetGroupNameActivitySubcomponent.class)
public abstract class IMModuleBinds_GroupNameModify {
  private IMModuleBinds_GroupNameModify() {}

  /**
   * Routes injection for SetGroupNameActivity to the Factory by using the activity class as the
   * map key.
   */
  @Binds
  @IntoMap
  @ClassKey(SetGroupNameActivity.class)
  abstract AndroidInjector.Factory<?> bindSetGroupNameActivityFactory(
      SetGroupNameActivitySubcomponent.Factory builder);

  /**
   * GroupModuleBinds adds its bindings to those this subcomponent inherits from the parent.
   */
  @Subcomponent(modules = GroupModuleBinds.class)
  public interface SetGroupNameActivitySubcomponent extends AndroidInjector<SetGroupNameActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SetGroupNameActivity> {}
  }
}

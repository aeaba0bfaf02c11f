/*
 * Registers how GroupCreateActivity gets injected. The module puts its subcomponent factory into
 * the class-keyed injector map that a dispatching injector reads when the activity asks to be
 * injected.
 */
package com.quadato.igs.module.di;

import com.quadato.igs.module.group.GroupCreateActivity;
import com.quadato.igs.module.group.GroupModuleBinds;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IMModuleBinds_GroupCreateActivity.GroupCreateActivitySubcomponent.class)
public abstract class IMModuleBinds_GroupCreateActivity {
  /**
   * Private constructor, because the class is used only for its annotations and abstract binding.
   */
  private IMModuleBinds_GroupCreateActivity() {}

  @Binds
  @IntoMap
  @ClassKey(GroupCreateActivity.class)
  abstract AndroidInjector.Factory<?> bindGroupCreateActivityFactory(
      GroupCreateActivitySubcomponent.Factory builder);

  /**
   * Including GroupModuleBinds gives this subcomponent that module's bindings on top of what the
   * parent graph provides.
   */
  @Subcomponent(modules = GroupModuleBinds.class)
  public interface GroupCreateActivitySubcomponent extends AndroidInjector<GroupCreateActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupCreateActivity> {}
  }
}

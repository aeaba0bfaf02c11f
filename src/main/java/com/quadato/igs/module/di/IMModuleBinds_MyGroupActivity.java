/*
 * Registers how MyGroupsActivity is injected: its subcomponent factory goes into Dagger's
 * class-keyed AndroidInjector factory map, and the subcomponent installs GroupModuleBinds.
 */
package com.quadato.igs.module.di;

import com.quadato.igs.module.group.GroupModuleBinds;
import com.quadato.igs.module.group.mine.MyGroupsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = IMModuleBinds_MyGroupActivity.MyGroupsActivitySubcomponent.class
)
public abstract class IMModuleBinds_MyGroupActivity {
  private IMModuleBinds_MyGroupActivity() {}

  /**
   * The ClassKey must name the exact class being injected, because the lookup in the map is by
   * that class.
   */
  @Binds
  @IntoMap
  @ClassKey(MyGroupsActivity.class)
  abstract AndroidInjector.Factory<?> bindFactory(MyGroupsActivitySubcomponent.Factory builder);

  /**
   * Bindings from GroupModuleBinds are visible only inside this activity's subcomponent and are
   * not visible to its parent.
   */
  @Subcomponent(
      modules = GroupModuleBinds.class
  )
  public interface MyGroupsActivitySubcomponent extends AndroidInjector<MyGroupsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyGroupsActivity> {
    }
  }
}

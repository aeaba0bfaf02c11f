/*
 * Registers how SetGroupNoticeActivity gets injected. Its subcomponent factory goes into the
 * class-keyed injector map, so a dispatching injector can create the activity's subcomponent and
 * inject it.
 */
package com.quadato.igs.module.di;

import com.quadato.igs.module.group.GroupModuleBinds;
import com.quadato.igs.module.group.SetGroupNoticeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IMModuleBinds_GroupNoticeModify.SetGroupNoticeActivitySubcomponent.class)
public abstract class IMModuleBinds_GroupNoticeModify {
  private IMModuleBinds_GroupNoticeModify() {}

  /**
   * One map entry, keyed by SetGroupNoticeActivity, with the subcomponent Factory as the value.
   */
  @Binds
  @IntoMap
  @ClassKey(SetGroupNoticeActivity.class)
  abstract AndroidInjector.Factory<?> bindSetGroupNoticeActivityFactory(
      SetGroupNoticeActivitySubcomponent.Factory builder);

  /**
   * Shares GroupModuleBinds with the other group editing screens, giving it those bindings plus
   * the parent's.
   */
  @Subcomponent(modules = GroupModuleBinds.class)
  public interface SetGroupNoticeActivitySubcomponent extends AndroidInjector<SetGroupNoticeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SetGroupNoticeActivity> {}
  }
}

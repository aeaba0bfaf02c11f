/*
 * Sets up injection for WorkNotificationActivity: a subcomponent that installs
 * WorkNotificationModule does the injection, and the subcomponent's factory is added to the map of
 * injector factories keyed by class.
 */
package cn.quadato.igs.module.task.di;

import cn.quadato.igs.module.task.work.WorkNotificationActivity;
import cn.quadato.igs.module.task.work.WorkNotificationModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TaskModuleBinds_WorkNotificationActivity.WorkNotificationActivitySubcomponent.class
)
public abstract class TaskModuleBinds_WorkNotificationActivity {
  private TaskModuleBinds_WorkNotificationActivity() {}

  /**
   * Each injection gets a new instance of this subcomponent, created through its nested factory.
   */
  @Subcomponent(modules = WorkNotificationModule.class)
  public interface WorkNotificationActivitySubcomponent
    extends AndroidInjector<WorkNotificationActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WorkNotificationActivity> {
    }
  }
  /**
   * This entry maps WorkNotificationActivity's class to the subcomponent factory; without it the
   * activity cannot be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(WorkNotificationActivity.class)
  abstract AndroidInjector.Factory<?> bindWorkNotificationActivityFactory(
    WorkNotificationActivitySubcomponent.Factory factory);
}

/*
 * Registers MeetingVideoListActivity with dagger.android. Injecting the activity resolves this
 * factory by class and creates a subcomponent containing ListVideoMeetingModule and the activity
 * instance.
 */
package cn.quadato.igs.module.meeting.di;

import cn.quadato.igs.module.meeting.video.list.ListVideoMeetingModule;
import cn.quadato.igs.module.meeting.video.list.MeetingVideoListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        MeetingModuleBinds_VideoListActivity.MeetingVideoListActivitySubcomponent.class
)
public abstract class MeetingModuleBinds_VideoListActivity {
  private MeetingModuleBinds_VideoListActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MeetingVideoListActivity.class)
  abstract AndroidInjector.Factory<?> bindMeetingVideoListActivityInjectorFactory(
      MeetingVideoListActivitySubcomponent.Factory builder);

  /**
   * ListVideoMeetingModule is reused here and by the agenda and end fragment subcomponents. Each
   * holds its own copy of any bindings not scoped in a parent.
   */
  @Subcomponent(modules = ListVideoMeetingModule.class)
  public interface MeetingVideoListActivitySubcomponent extends AndroidInjector<MeetingVideoListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MeetingVideoListActivity> {}
  }
}

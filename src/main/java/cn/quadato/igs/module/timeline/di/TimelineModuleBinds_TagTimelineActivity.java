/*
 * Declares a Dagger module that owns a subcomponent for injecting TagTimelineActivity and binds
 * its factory into the class-keyed map of AndroidInjector factories. The injector found under the
 * activity's class builds the subcomponent, which adds TagTimelineModule's bindings to the
 * parent's.
 */
package cn.quadato.igs.module.timeline.di;

import cn.quadato.igs.module.timeline.tag.TagTimelineActivity;
import cn.quadato.igs.module.timeline.tag.TagTimelineModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TimelineModuleBinds_TagTimelineActivity.TagTimelineActivitySubcomponent.class
)
public abstract class TimelineModuleBinds_TagTimelineActivity {
  private TimelineModuleBinds_TagTimelineActivity() {}

  /**
   * ClassKey plus IntoMap makes TagTimelineActivity the map key; a second binding under the same
   * key would be a duplicate-key error.
   */
  @Binds
  @ClassKey(TagTimelineActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindTagTimelineActivityFactory(
      TagTimelineActivitySubcomponent.Factory builder);

  @Subcomponent(
    modules = TagTimelineModule.class
  )
  public interface TagTimelineActivitySubcomponent extends AndroidInjector<TagTimelineActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TagTimelineActivity> {}
  }
}

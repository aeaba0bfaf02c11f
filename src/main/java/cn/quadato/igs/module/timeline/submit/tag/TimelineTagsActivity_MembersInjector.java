/*
 * Fills the injected fields of a TimelineTagsActivity. injectMembers draws one value from each of
 * four providers. It sets the inherited scheduler source and presenter through the BaseActivity
 * and BaseMVPActivity injectors before the activity's own user preferences and Gson fields. The
 * presenter provider has type Provider<TimelineTagPresenter>, which is the type
 * TimelineTagPresenter_Factory implements.
 */
package cn.quadato.igs.module.timeline.submit.tag;

import android.content.SharedPreferences;

import cn.quadato.igs.base.component.BaseActivity_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPActivity_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TimelineTagsActivity_MembersInjector implements MembersInjector<TimelineTagsActivity> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<TimelineTagPresenter> presenterProvider;

  private final Provider<SharedPreferences> userSPProvider;

  private final Provider<Gson> gsonProvider;

  public TimelineTagsActivity_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<TimelineTagPresenter> presenterProvider, Provider<SharedPreferences> userSPProvider,
      Provider<Gson> gsonProvider) {
    this.schedulersProvider = schedulersProvider;
    this.presenterProvider = presenterProvider;
    this.userSPProvider = userSPProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<TimelineTagsActivity> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TimelineTagPresenter> presenterProvider, Provider<SharedPreferences> userSPProvider,
      Provider<Gson> gsonProvider) {
    return new TimelineTagsActivity_MembersInjector(schedulersProvider, presenterProvider, userSPProvider, gsonProvider);
  }

  @Override
  public void injectMembers(TimelineTagsActivity instance) {
    // Base-class setters run first; moving them after the subclass setters would change which
    // fields are already set at each step.
    BaseActivity_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    BaseMVPActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectUserSP(instance, userSPProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  // The name qualifier picks which SharedPreferences binding belongs here; the type alone would
  // match any preferences object.
  @InjectedFieldSignature("cn.quadato.igs.module.timeline.submit.tag.TimelineTagsActivity.userSP")
  @Named("user-preferences")
  public static void injectUserSP(TimelineTagsActivity instance, SharedPreferences userSP) {
    instance.userSP = userSP;
  }

  // The Gson object is stored as given; whether it is shared with other classes depends on how its
  // binding is scoped.
  @InjectedFieldSignature("cn.quadato.igs.module.timeline.submit.tag.TimelineTagsActivity.gson")
  public static void injectGson(TimelineTagsActivity instance, Gson gson) {
    instance.gson = gson;
  }
}

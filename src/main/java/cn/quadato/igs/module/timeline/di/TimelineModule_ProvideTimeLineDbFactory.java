/*
 * Supplies a TimelineDatabase by reading a Context, a password and a user key from their providers
 * and handing them to the module's provideTimelineDatabase. Each get() reads all three providers
 * afresh and calls the module again. checkNotNullFromProvides turns a null module result into an
 * exception.
 */
package cn.quadato.igs.module.timeline.di;

import android.content.Context;

import cn.quadato.igs.module.timeline.db.TimelineDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class TimelineModule_ProvideTimeLineDbFactory implements Factory<TimelineDatabase> {
  private final TimelineModule module;

  private final Provider<Context> contextProvider;

  /**
   * Both String providers have the same type, so which value becomes the password and which the
   * user key depends only on argument position. Swapping the two constructor arguments still
   * compiles but swaps the values.
   */
  private final Provider<String> passwordProvider;

  private final Provider<String> userKeyProvider;

  public TimelineModule_ProvideTimeLineDbFactory(TimelineModule module,
      Provider<Context> contextProvider, Provider<String> passwordProvider,
      Provider<String> userKeyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.passwordProvider = passwordProvider;
    this.userKeyProvider = userKeyProvider;
  }

  @Override
  public TimelineDatabase get() {
    return provideTimeLineDb(module, contextProvider.get(), passwordProvider.get(), userKeyProvider.get());
  }

  public static TimelineModule_ProvideTimeLineDbFactory create(TimelineModule module,
      Provider<Context> contextProvider, Provider<String> passwordProvider,
      Provider<String> userKeyProvider) {
    return new TimelineModule_ProvideTimeLineDbFactory(module, contextProvider, passwordProvider, userKeyProvider);
  }

  public static TimelineDatabase provideTimeLineDb(TimelineModule instance, Context context,
      String password, String userKey) {
    return Preconditions.checkNotNullFromProvides(instance.provideTimelineDatabase(context, password, userKey));
  }
}

/*
 * Supplies a TimeLineDao by taking a TimelineDatabase from its provider and passing it to the
 * module's provideTimeLineDao, rejecting a null result. No value is cached: each get() fetches the
 * database and asks the module again. create builds the factory from providers, while the static
 * provideTimeLineDao calls the module directly with a database already in hand.
 */
package cn.quadato.igs.module.timeline.di;

import cn.quadato.igs.module.timeline.db.TimeLineDao;
import cn.quadato.igs.module.timeline.db.TimelineDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class TimelineModule_ProvideTimeLineDaoFactory implements Factory<TimeLineDao> {
  private final TimelineModule module;

  private final Provider<TimelineDatabase> timelineDatabaseProvider;

  public TimelineModule_ProvideTimeLineDaoFactory(TimelineModule module,
      Provider<TimelineDatabase> timelineDatabaseProvider) {
    this.module = module;
    this.timelineDatabaseProvider = timelineDatabaseProvider;
  }

  @Override
  public TimeLineDao get() {
    // The database is requested here, on each call, not in the constructor, so the provider is
    // untouched until a DAO is needed.
    return provideTimeLineDao(module, timelineDatabaseProvider.get());
  }

  public static TimelineModule_ProvideTimeLineDaoFactory create(TimelineModule module,
      Provider<TimelineDatabase> timelineDatabaseProvider) {
    return new TimelineModule_ProvideTimeLineDaoFactory(module, timelineDatabaseProvider);
  }

  public static TimeLineDao provideTimeLineDao(TimelineModule instance,
      TimelineDatabase timelineDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideTimeLineDao(timelineDatabase));
  }
}

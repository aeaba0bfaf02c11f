/*
 * Builds MeetingQrPersenter objects from a view and a SchedulersProvider. The providers are held
 * unresolved until get(), which asks each one for a value and passes them, view first, to
 * newInstance.
 */
package cn.quadato.igs.module.meeting.qr;

import cn.quadato.igs.base.rx.SchedulersProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MeetingQrPersenter_Factory implements Factory<MeetingQrPersenter> {
  private final Provider<MeetingQrContract.View> viewProvider;

  private final Provider<SchedulersProvider> scheduleProvider;

  public MeetingQrPersenter_Factory(
      Provider<MeetingQrContract.View> viewProvider,
      Provider<SchedulersProvider> scheduleProvider) {
    this.viewProvider = viewProvider;
    this.scheduleProvider = scheduleProvider;
  }

  @Override
  public MeetingQrPersenter get() {
    // Every call makes a new presenter, so two calls give two distinct objects even when the
    // providers return shared dependencies.
    return newInstance(viewProvider.get(), scheduleProvider.get());
  }

  public static MeetingQrPersenter_Factory create(
      Provider<MeetingQrContract.View> viewProvider,
      Provider<SchedulersProvider> scheduleProvider) {
    return new MeetingQrPersenter_Factory(viewProvider, scheduleProvider);
  }

  /**
   * Can be called directly to build a presenter from plain values without any provider.
   */
  public static MeetingQrPersenter newInstance(
      MeetingQrContract.View view, SchedulersProvider schedule) {
    return new MeetingQrPersenter(view, schedule);
  }
}

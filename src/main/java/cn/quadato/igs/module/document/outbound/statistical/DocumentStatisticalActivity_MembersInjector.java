/*
 * Injects a SchedulersProvider and a Gson into a DocumentStatisticalActivity. injectMembers
 * resolves both providers and passes the scheduler value to BaseActivity_MembersInjector for the
 * inherited field. It then stores the Gson in the activity's gson field through injectGson.
 */
package cn.quadato.igs.module.document.outbound.statistical;

import cn.quadato.igs.base.component.BaseActivity_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class DocumentStatisticalActivity_MembersInjector implements MembersInjector<DocumentStatisticalActivity> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Gson> gsonProvider;

  public DocumentStatisticalActivity_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider, Provider<Gson> gsonProvider) {
    this.schedulersProvider = schedulersProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<DocumentStatisticalActivity> create(
      Provider<SchedulersProvider> schedulersProvider, Provider<Gson> gsonProvider) {
    return new DocumentStatisticalActivity_MembersInjector(schedulersProvider, gsonProvider);
  }

  @Override
  public void injectMembers(DocumentStatisticalActivity instance) {
    // The inherited field is filled first and gson second. Each call asks the providers again, so
    // whether the activity shares a Gson instance with other classes depends on how the provider
    // is bound, not on this injector.
    BaseActivity_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Public and static, so the same field write can be reused with a Gson that was already obtained
   * elsewhere.
   */
  @InjectedFieldSignature("cn.quadato.igs.module.document.outbound.statistical.DocumentStatisticalActivity.gson")
  public static void injectGson(DocumentStatisticalActivity instance, Gson gson) {
    instance.gson = gson;
  }
}

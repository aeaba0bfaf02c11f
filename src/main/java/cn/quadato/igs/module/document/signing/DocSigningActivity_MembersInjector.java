/*
 * Sets the two injected fields of an existing DocSigningActivity. injectMembers takes a
 * SchedulersProvider and a Gson from its providers. It writes the first through BaseActivity's
 * injector and the second straight into the activity's gson field.
 */
package cn.quadato.igs.module.document.signing;

import cn.quadato.igs.base.component.BaseActivity_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DocSigningActivity_MembersInjector implements MembersInjector<DocSigningActivity> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Gson> gsonProvider;

  // The providers are only stored here. A null provider surfaces as an exception when
  // injectMembers calls get() on it.
  public DocSigningActivity_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<Gson> gsonProvider) {
    this.schedulersProvider = schedulersProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<DocSigningActivity> create(
      Provider<SchedulersProvider> schedulersProvider, Provider<Gson> gsonProvider) {
    return new DocSigningActivity_MembersInjector(schedulersProvider, gsonProvider);
  }

  @Override
  public void injectMembers(DocSigningActivity instance) {
    // The base-class scheduler field is set before the activity's own gson field.
    BaseActivity_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  @InjectedFieldSignature("cn.quadato.igs.module.document.signing.DocSigningActivity.gson")
  public static void injectGson(DocSigningActivity instance, Gson gson) {
    instance.gson = gson;
  }
}

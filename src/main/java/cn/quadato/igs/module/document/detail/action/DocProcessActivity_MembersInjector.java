/*
 * Fills the injectable fields of a DocProcessActivity. injectMembers takes one value from each of
 * four providers and writes them into the activity. The schedulers provider and the presenter go
 * through the BaseActivity and BaseMVPActivity injectors, while the Gson and UserMe fields are set
 * by this class's own static setters. Each injectMembers call pulls values from the providers
 * again, so injecting the same activity twice overwrites the earlier fields.
 */
package cn.quadato.igs.module.document.detail.action;

import cn.quadato.igs.auth.data.UserMe;
import cn.quadato.igs.base.component.BaseActivity_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPActivity_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class DocProcessActivity_MembersInjector implements MembersInjector<DocProcessActivity> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<DocProcessPresenter> presenterProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserMe> userMeProvider;

  public DocProcessActivity_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<DocProcessPresenter> presenterProvider,
      Provider<Gson> gsonProvider,
      Provider<UserMe> userMeProvider) {
    this.schedulersProvider = schedulersProvider;
    this.presenterProvider = presenterProvider;
    this.gsonProvider = gsonProvider;
    this.userMeProvider = userMeProvider;
  }

  public static MembersInjector<DocProcessActivity> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<DocProcessPresenter> presenterProvider,
      Provider<Gson> gsonProvider,
      Provider<UserMe> userMeProvider) {
    return new DocProcessActivity_MembersInjector(schedulersProvider, presenterProvider, gsonProvider, userMeProvider);
  }

  @Override
  public void injectMembers(DocProcessActivity instance) {
    // Base-class members are written first, BaseActivity before BaseMVPActivity, and only then the
    // activity's own fields.
    BaseActivity_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    BaseMVPActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectGson(instance, gsonProvider.get());
    injectUserMe(instance, userMeProvider.get());
  }

  /**
   * The annotation records the exact field this setter writes. Because the setter assigns the
   * field directly, that field must not be private and must be reachable from this package.
   */
  @InjectedFieldSignature("cn.quadato.igs.module.document.detail.action.DocProcessActivity.gson")
  public static void injectGson(DocProcessActivity instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * The same direct-assignment rule as injectGson applies to the userMe field.
   */
  @InjectedFieldSignature("cn.quadato.igs.module.document.detail.action.DocProcessActivity.userMe")
  public static void injectUserMe(DocProcessActivity instance, UserMe userMe) {
    instance.userMe = userMe;
  }
}

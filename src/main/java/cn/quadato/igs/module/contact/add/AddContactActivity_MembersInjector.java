/*
 * Fills the injectable fields of an AddContactActivity from three providers held since
 * construction. Each call to injectMembers asks every provider for a value and hands the values on
 * in a fixed order. The schedulers provider and the presenter are set through the shared injectors
 * of BaseActivity and BaseMVPActivity, and userMe is then set on the activity itself. create is
 * the static entry point that wraps the same three providers.
 */
package cn.quadato.igs.module.contact.add;

import cn.quadato.igs.auth.data.UserMe;
import cn.quadato.igs.base.component.BaseActivity_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPActivity_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddContactActivity_MembersInjector implements MembersInjector<AddContactActivity> {
  // Providers are kept rather than values, so each injection asks again and gets whatever each
  // provider returns at that moment.
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<AddContactPresenter> presenterProvider;

  private final Provider<UserMe> userMeProvider;

  public AddContactActivity_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<AddContactPresenter> presenterProvider, Provider<UserMe> userMeProvider) {
    this.schedulersProvider = schedulersProvider;
    this.presenterProvider = presenterProvider;
    this.userMeProvider = userMeProvider;
  }

  public static MembersInjector<AddContactActivity> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AddContactPresenter> presenterProvider, Provider<UserMe> userMeProvider) {
    return new AddContactActivity_MembersInjector(schedulersProvider, presenterProvider, userMeProvider);
  }

  // Fields declared higher in the class chain are filled first, then the activity's own userMe, so
  // all three fields are set when this returns.
  @Override
  public void injectMembers(AddContactActivity instance) {
    BaseActivity_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    // The presenter comes from presenterProvider, so its scope and lifetime depend on how that
    // provider is bound, not on this class.
    BaseMVPActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectUserMe(instance, userMeProvider.get());
  }

  // Writes the field directly, so userMe on AddContactActivity must be visible from this package;
  // the signature annotation names the exact field this setter fills.
  @InjectedFieldSignature("cn.quadato.igs.module.contact.add.AddContactActivity.userMe")
  public static void injectUserMe(AddContactActivity instance, UserMe userMe) {
    instance.userMe = userMe;
  }
}

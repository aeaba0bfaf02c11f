/*
 * Builds DocumentSettingPresenter instances for Dagger. On each get() call, the factory pulls a
 * ContactRepo, a UserMe and a DocumentSettingContract.View from its three providers and passes
 * them to the presenter's constructor through newInstance.
 */
package cn.quadato.igs.module.document.setting;

import cn.quadato.igs.auth.data.UserMe;
import cn.quadato.igs.module.contact.ContactRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DocumentSettingPresenter_Factory implements Factory<DocumentSettingPresenter> {
  // The providers are stored as given and none is checked for null here, so a null provider only
  // fails when get() calls it.
  private final Provider<ContactRepo> contactRepoProvider;

  private final Provider<UserMe> userMeProvider;

  private final Provider<DocumentSettingContract.View> viewProvider;

  public DocumentSettingPresenter_Factory(Provider<ContactRepo> contactRepoProvider,
      Provider<UserMe> userMeProvider, Provider<DocumentSettingContract.View> viewProvider) {
    this.contactRepoProvider = contactRepoProvider;
    this.userMeProvider = userMeProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public DocumentSettingPresenter get() {
    // The providers are asked in constructor-argument order. If one throws, the later ones are
    // never asked and no presenter is made.
    return newInstance(contactRepoProvider.get(), userMeProvider.get(), viewProvider.get());
  }

  public static DocumentSettingPresenter_Factory create(
      Provider<ContactRepo> contactRepoProvider, Provider<UserMe> userMeProvider,
      Provider<DocumentSettingContract.View> viewProvider) {
    return new DocumentSettingPresenter_Factory(contactRepoProvider, userMeProvider, viewProvider);
  }

  // Static, so a presenter can be built from values already in hand, with no factory or providers
  // involved.
  public static DocumentSettingPresenter newInstance(ContactRepo contactRepo, UserMe userMe,
      DocumentSettingContract.View view) {
    return new DocumentSettingPresenter(contactRepo, userMe, view);
  }
}

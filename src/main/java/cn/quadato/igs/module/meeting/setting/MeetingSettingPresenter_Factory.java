/*
 * Builds MeetingSettingPresenter objects from a ContactRepo, the current UserMe and a view. Unlike
 * the other presenter factories here, the view comes last. The fields, create(), get() and
 * newInstance all keep the order contact repo, user, view, which is the constructor's order.
 */
package cn.quadato.igs.module.meeting.setting;

import cn.quadato.igs.auth.data.UserMe;
import cn.quadato.igs.module.contact.ContactRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MeetingSettingPresenter_Factory implements Factory<MeetingSettingPresenter> {
  private final Provider<ContactRepo> contactRepoProvider;

  private final Provider<UserMe> userMeProvider;

  private final Provider<MeetingSettingContract.View> viewProvider;

  public MeetingSettingPresenter_Factory(
      Provider<ContactRepo> contactRepoProvider,
      Provider<UserMe> userMeProvider,
      Provider<MeetingSettingContract.View> viewProvider) {
    this.contactRepoProvider = contactRepoProvider;
    this.userMeProvider = userMeProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MeetingSettingPresenter get() {
    // Reads each provider once per call and constructs a new presenter; the providers decide
    // whether the repo and user are shared.
    return newInstance(contactRepoProvider.get(), userMeProvider.get(), viewProvider.get());
  }

  public static MeetingSettingPresenter_Factory create(
      Provider<ContactRepo> contactRepoProvider,
      Provider<UserMe> userMeProvider,
      Provider<MeetingSettingContract.View> viewProvider) {
    return new MeetingSettingPresenter_Factory(contactRepoProvider, userMeProvider, viewProvider);
  }

  public static MeetingSettingPresenter newInstance(
      ContactRepo contactRepo, UserMe userMe, MeetingSettingContract.View view) {
    return new MeetingSettingPresenter(contactRepo, userMe, view);
  }
}

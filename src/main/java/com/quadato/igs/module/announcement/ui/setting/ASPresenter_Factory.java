/*
 * Dagger factory for ASPresenter with three dependencies: an ASettingContract view, a ContactRepo
 * and the current UserMe. create and the constructor only keep the providers. get() resolves all
 * three in the constructor's order and passes them to newInstance, which builds a new presenter
 * each time.
 */
package com.quadato.igs.module.announcement.ui.setting;

import cn.quadato.igs.auth.data.UserMe;
import cn.quadato.igs.module.contact.ContactRepo;

import com.quadato.igs.module.announcement.ui.ASettingContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ASPresenter_Factory implements Factory<ASPresenter> {
  private final Provider<ASettingContract.View> viewProvider;

  private final Provider<ContactRepo> contactRepoProvider;

  private final Provider<UserMe> userMeProvider;

  public ASPresenter_Factory(Provider<ASettingContract.View> viewProvider,
      Provider<ContactRepo> contactRepoProvider, Provider<UserMe> userMeProvider) {
    this.viewProvider = viewProvider;
    this.contactRepoProvider = contactRepoProvider;
    this.userMeProvider = userMeProvider;
  }

  @Override
  public ASPresenter get() {
    // Providers are read in the order view, contact repo, user. Whether UserMe is shared or fresh
    // depends on how its provider is bound.
    return newInstance(viewProvider.get(), contactRepoProvider.get(), userMeProvider.get());
  }

  public static ASPresenter_Factory create(Provider<ASettingContract.View> viewProvider,
      Provider<ContactRepo> contactRepoProvider, Provider<UserMe> userMeProvider) {
    return new ASPresenter_Factory(viewProvider, contactRepoProvider, userMeProvider);
  }

  public static ASPresenter newInstance(ASettingContract.View view, ContactRepo contactRepo,
      UserMe userMe) {
    return new ASPresenter(view, contactRepo, userMe);
  }
}

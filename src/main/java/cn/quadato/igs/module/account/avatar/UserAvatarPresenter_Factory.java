/*
 * Builds UserAvatarPresenter objects for dependency injection from five providers: the view, the
 * current user, the auth manager, the user repository and the image uploader. get() pulls one
 * value from each provider and hands them to newInstance, which calls the presenter's constructor.
 */
package cn.quadato.igs.module.account.avatar;

import cn.quadato.igs.auth.AuthManager;
import cn.quadato.igs.auth.UserRepo;
import cn.quadato.igs.auth.data.UserMe;
import cn.quadato.igs.common.uploader.ImageUploader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UserAvatarPresenter_Factory implements Factory<UserAvatarPresenter> {
  private final Provider<UserAvatarContract.View> viewProvider;

  private final Provider<UserMe> userMeProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<ImageUploader> uploaderProvider;

  public UserAvatarPresenter_Factory(Provider<UserAvatarContract.View> viewProvider,
      Provider<UserMe> userMeProvider, Provider<AuthManager> authManagerProvider,
      Provider<UserRepo> userRepoProvider, Provider<ImageUploader> uploaderProvider) {
    this.viewProvider = viewProvider;
    this.userMeProvider = userMeProvider;
    this.authManagerProvider = authManagerProvider;
    this.userRepoProvider = userRepoProvider;
    this.uploaderProvider = uploaderProvider;
  }

  /**
   * Nothing is cached here, so each get() call constructs a new presenter and reads every provider
   * once more.
   */
  @Override
  public UserAvatarPresenter get() {
    return newInstance(viewProvider.get(), userMeProvider.get(), authManagerProvider.get(), userRepoProvider.get(), uploaderProvider.get());
  }

  /**
   * Static alternative to the constructor that only wraps the given providers and reads none of
   * them.
   */
  public static UserAvatarPresenter_Factory create(
      Provider<UserAvatarContract.View> viewProvider, Provider<UserMe> userMeProvider,
      Provider<AuthManager> authManagerProvider, Provider<UserRepo> userRepoProvider,
      Provider<ImageUploader> uploaderProvider) {
    return new UserAvatarPresenter_Factory(viewProvider, userMeProvider, authManagerProvider, userRepoProvider, uploaderProvider);
  }

  /**
   * Arguments go straight to the constructor in the same order, so a change to the presenter's
   * constructor signature has to be mirrored here and in get().
   */
  public static UserAvatarPresenter newInstance(UserAvatarContract.View view, UserMe userMe,
      AuthManager authManager, UserRepo userRepo, ImageUploader uploader) {
    return new UserAvatarPresenter(view, userMe, authManager, userRepo, uploader);
  }
}

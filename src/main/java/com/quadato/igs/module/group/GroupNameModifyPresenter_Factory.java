/*
 * Builds GroupNameModifyPresenter instances from a GroupNameModifyContract view provider and an
 * IgsIMRepo provider. get resolves both providers on every call and forwards the values to
 * newInstance, which runs the constructor. create only wraps the constructor so callers can obtain
 * the factory statically.
 */
package com.quadato.igs.module.group;

import com.quadato.igs.module.IgsIMRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GroupNameModifyPresenter_Factory implements Factory<GroupNameModifyPresenter> {
  private final Provider<GroupNameModifyContract.View> viewProvider;

  private final Provider<IgsIMRepo> igsImRepoProvider;

  public GroupNameModifyPresenter_Factory(Provider<GroupNameModifyContract.View> viewProvider,
      Provider<IgsIMRepo> igsImRepoProvider) {
    this.viewProvider = viewProvider;
    this.igsImRepoProvider = igsImRepoProvider;
  }

  @Override
  public GroupNameModifyPresenter get() {
    // No caching happens here, so two calls give two separate presenters.
    return newInstance(viewProvider.get(), igsImRepoProvider.get());
  }

  public static GroupNameModifyPresenter_Factory create(
      Provider<GroupNameModifyContract.View> viewProvider,
      Provider<IgsIMRepo> igsImRepoProvider) {
    return new GroupNameModifyPresenter_Factory(viewProvider, igsImRepoProvider);
  }

  /**
   * Skips the providers when both values are already at hand, keeping the order view then repo.
   */
  public static GroupNameModifyPresenter newInstance(GroupNameModifyContract.View view,
      IgsIMRepo igsImRepo) {
    return new GroupNameModifyPresenter(view, igsImRepo);
  }
}

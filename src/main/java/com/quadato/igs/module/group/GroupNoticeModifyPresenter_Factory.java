/*
 * Builds GroupNoticeModifyPresenter instances from a GroupNoticeModifyContract view provider and
 * an IgsIMRepo provider. On every get, both providers are resolved and the results go to
 * newInstance, which calls the presenter constructor. create is a static wrapper around the
 * constructor.
 */
package com.quadato.igs.module.group;

import com.quadato.igs.module.IgsIMRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GroupNoticeModifyPresenter_Factory implements Factory<GroupNoticeModifyPresenter> {
  private final Provider<GroupNoticeModifyContract.View> viewProvider;

  private final Provider<IgsIMRepo> igsImRepoProvider;

  public GroupNoticeModifyPresenter_Factory(Provider<GroupNoticeModifyContract.View> viewProvider,
      Provider<IgsIMRepo> igsImRepoProvider) {
    this.viewProvider = viewProvider;
    this.igsImRepoProvider = igsImRepoProvider;
  }

  @Override
  public GroupNoticeModifyPresenter get() {
    // No instance is held in this class, so repeated calls create separate presenters.
    return newInstance(viewProvider.get(), igsImRepoProvider.get());
  }

  public static GroupNoticeModifyPresenter_Factory create(
      Provider<GroupNoticeModifyContract.View> viewProvider,
      Provider<IgsIMRepo> igsImRepoProvider) {
    return new GroupNoticeModifyPresenter_Factory(viewProvider, igsImRepoProvider);
  }

  /**
   * Builds the presenter from values that are already resolved, in constructor order: view first,
   * repo second.
   */
  public static GroupNoticeModifyPresenter newInstance(GroupNoticeModifyContract.View view,
      IgsIMRepo igsImRepo) {
    return new GroupNoticeModifyPresenter(view, igsImRepo);
  }
}

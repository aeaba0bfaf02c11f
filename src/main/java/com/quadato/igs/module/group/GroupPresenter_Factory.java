/*
 * Builds GroupPresenter instances from a GroupCreateContract view provider and an IgsIMRepo
 * provider. get resolves both providers on each call and passes them through newInstance to the
 * constructor. create is a static wrapper around the constructor.
 */
package com.quadato.igs.module.group;

import com.quadato.igs.module.IgsIMRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GroupPresenter_Factory implements Factory<GroupPresenter> {
  private final Provider<GroupCreateContract.View> viewProvider;

  private final Provider<IgsIMRepo> igsImRepoProvider;

  public GroupPresenter_Factory(Provider<GroupCreateContract.View> viewProvider,
      Provider<IgsIMRepo> igsImRepoProvider) {
    this.viewProvider = viewProvider;
    this.igsImRepoProvider = igsImRepoProvider;
  }

  @Override
  public GroupPresenter get() {
    // This class caches nothing, so each call returns a new presenter.
    return newInstance(viewProvider.get(), igsImRepoProvider.get());
  }

  public static GroupPresenter_Factory create(Provider<GroupCreateContract.View> viewProvider,
      Provider<IgsIMRepo> igsImRepoProvider) {
    return new GroupPresenter_Factory(viewProvider, igsImRepoProvider);
  }

  /**
   * Builds the presenter directly from resolved values, view first and repo second.
   */
  public static GroupPresenter newInstance(GroupCreateContract.View view, IgsIMRepo igsImRepo) {
    return new GroupPresenter(view, igsImRepo);
  }
}

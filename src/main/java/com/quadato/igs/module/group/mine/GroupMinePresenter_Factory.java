/*
 * Builds GroupMinePresenter instances from a GroupMineContract view provider and an IgsIMRepo
 * provider. get resolves both providers on each call and hands the values to newInstance, which
 * calls the constructor. The view contract comes from the parent group package, while the
 * presenter lives in mine.
 */
package com.quadato.igs.module.group.mine;

import com.quadato.igs.module.IgsIMRepo;
import com.quadato.igs.module.group.GroupMineContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GroupMinePresenter_Factory implements Factory<GroupMinePresenter> {
  private final Provider<GroupMineContract.View> viewProvider;

  private final Provider<IgsIMRepo> igsImRepoProvider;

  public GroupMinePresenter_Factory(Provider<GroupMineContract.View> viewProvider,
      Provider<IgsIMRepo> igsImRepoProvider) {
    this.viewProvider = viewProvider;
    this.igsImRepoProvider = igsImRepoProvider;
  }

  @Override
  public GroupMinePresenter get() {
    // This class stores no instance, so every call makes a new presenter from the current provider
    // values.
    return newInstance(viewProvider.get(), igsImRepoProvider.get());
  }

  public static GroupMinePresenter_Factory create(Provider<GroupMineContract.View> viewProvider,
      Provider<IgsIMRepo> igsImRepoProvider) {
    return new GroupMinePresenter_Factory(viewProvider, igsImRepoProvider);
  }

  /**
   * Builds the presenter from ready values, keeping the constructor order of view then repo.
   */
  public static GroupMinePresenter newInstance(GroupMineContract.View view, IgsIMRepo igsImRepo) {
    return new GroupMinePresenter(view, igsImRepo);
  }
}

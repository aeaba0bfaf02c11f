/*
 * Builds GroupMemberPresenter instances from a GroupMembersContract view provider and an IgsIMRepo
 * provider. get resolves both providers, and newInstance passes the values to the constructor.
 * create is a static shortcut for the constructor.
 */
package com.quadato.igs.module.group;

import com.quadato.igs.module.IgsIMRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GroupMemberPresenter_Factory implements Factory<GroupMemberPresenter> {
  private final Provider<GroupMembersContract.View> viewProvider;

  private final Provider<IgsIMRepo> igsImRepoProvider;

  public GroupMemberPresenter_Factory(Provider<GroupMembersContract.View> viewProvider,
      Provider<IgsIMRepo> igsImRepoProvider) {
    this.viewProvider = viewProvider;
    this.igsImRepoProvider = igsImRepoProvider;
  }

  @Override
  public GroupMemberPresenter get() {
    // This class keeps no cached instance, so each call makes a new presenter from the current
    // provider values.
    return newInstance(viewProvider.get(), igsImRepoProvider.get());
  }

  public static GroupMemberPresenter_Factory create(
      Provider<GroupMembersContract.View> viewProvider,
      Provider<IgsIMRepo> igsImRepoProvider) {
    return new GroupMemberPresenter_Factory(viewProvider, igsImRepoProvider);
  }

  /**
   * Builds the presenter directly from resolved values. The argument order matches the
   * constructor: view, then repo.
   */
  public static GroupMemberPresenter newInstance(GroupMembersContract.View view,
      IgsIMRepo igsImRepo) {
    return new GroupMemberPresenter(view, igsImRepo);
  }
}

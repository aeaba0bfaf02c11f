/*
 * Builds GroupMsgReadStatusPresenter instances for Dagger. The two providers are held, and on each
 * get() they are asked for a view and a repository, which newInstance passes to the presenter
 * constructor.
 */
package com.quadato.igs.module.group.readstatus;

import com.quadato.igs.module.IgsIMRepo;
import com.quadato.igs.module.group.GroupMsgReadContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GroupMsgReadStatusPresenter_Factory implements Factory<GroupMsgReadStatusPresenter> {
  private final Provider<GroupMsgReadContract.View> viewProvider;

  private final Provider<IgsIMRepo> igsimRepoProvider;

  public GroupMsgReadStatusPresenter_Factory(Provider<GroupMsgReadContract.View> viewProvider,
      Provider<IgsIMRepo> igsimRepoProvider) {
    this.viewProvider = viewProvider;
    this.igsimRepoProvider = igsimRepoProvider;
  }

  @Override
  public GroupMsgReadStatusPresenter get() {
    // Each call asks both providers again and creates a new presenter, so nothing is cached here;
    // any reuse depends on what the providers return.
    return newInstance(viewProvider.get(), igsimRepoProvider.get());
  }

  public static GroupMsgReadStatusPresenter_Factory create(
      Provider<GroupMsgReadContract.View> viewProvider, Provider<IgsIMRepo> igsimRepoProvider) {
    return new GroupMsgReadStatusPresenter_Factory(viewProvider, igsimRepoProvider);
  }

  /**
   * Builds a presenter straight from ready values, with no providers involved.
   */
  public static GroupMsgReadStatusPresenter newInstance(GroupMsgReadContract.View view,
      IgsIMRepo igsimRepo) {
    return new GroupMsgReadStatusPresenter(view, igsimRepo);
  }
}

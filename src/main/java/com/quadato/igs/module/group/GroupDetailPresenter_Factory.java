/*
 * Builds GroupDetailPresenter instances from a view provider and an IgsIMRepo provider. get
 * resolves both providers and hands the results to newInstance, which calls the presenter
 * constructor. create is a static shortcut for the constructor.
 */
package com.quadato.igs.module.group;

import com.quadato.igs.module.IgsIMRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GroupDetailPresenter_Factory implements Factory<GroupDetailPresenter> {
  private final Provider<GroupDetailContract.View> viewProvider;

  private final Provider<IgsIMRepo> igsImRepoProvider;

  public GroupDetailPresenter_Factory(Provider<GroupDetailContract.View> viewProvider,
      Provider<IgsIMRepo> igsImRepoProvider) {
    this.viewProvider = viewProvider;
    this.igsImRepoProvider = igsImRepoProvider;
  }

  @Override
  public GroupDetailPresenter get() {
    // This class caches nothing, so each call yields a new presenter with freshly resolved
    // arguments.
    return newInstance(viewProvider.get(), igsImRepoProvider.get());
  }

  public static GroupDetailPresenter_Factory create(Provider<GroupDetailContract.View> viewProvider,
      Provider<IgsIMRepo> igsImRepoProvider) {
    return new GroupDetailPresenter_Factory(viewProvider, igsImRepoProvider);
  }

  /**
   * Takes ready values instead of providers, with the constructor's argument order of view then
   * repo.
   */
  public static GroupDetailPresenter newInstance(GroupDetailContract.View view,
      IgsIMRepo igsImRepo) {
    return new GroupDetailPresenter(view, igsImRepo);
  }
}

/*
 * Dagger Factory that builds an IgsIMManager from an AuthManager, an IgsIMRepo and a UserRepo. The
 * instance holds three Providers. Each get() reads every provider once, in that order, and passes
 * the results to newInstance, so without outside scoping every call yields a new manager. create
 * wraps the constructor, and newInstance lets callers build a manager directly from ready objects.
 */
package com.quadato.igs.module;

import cn.quadato.igs.auth.AuthManager;
import cn.quadato.igs.auth.UserRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 创建IMINStance
 */
@DaggerGenerated
@SuppressWarnings("all")
public final class IgsIMManager_Factory implements Factory<IgsIMManager> {
    private final Provider<AuthManager> authManagerProvider;

    private final Provider<IgsIMRepo> igsIMRepoProvider;

    private final Provider<UserRepo> userRepoProvider;

    /**
     * Only stores the providers; nothing is resolved until get().
     */
    public IgsIMManager_Factory(Provider<AuthManager> authManagerProvider,
                                Provider<IgsIMRepo> igsIMRepoProvider,
                                Provider<UserRepo> userRepoProvider) {
        this.authManagerProvider = authManagerProvider;
        this.igsIMRepoProvider = igsIMRepoProvider;
        this.userRepoProvider = userRepoProvider;
    }

    public static IgsIMManager_Factory create(Provider<AuthManager> authManagerProvider,
                                              Provider<IgsIMRepo> igsIMRepoProvider,
                                              Provider<UserRepo> userRepoProvider) {
        return new IgsIMManager_Factory(authManagerProvider, igsIMRepoProvider, userRepoProvider);
    }

    public static IgsIMManager newInstance(AuthManager authManager,
                                           IgsIMRepo igsIMRepo,
                                           UserRepo userRepo) {
        return new IgsIMManager(authManager, igsIMRepo, userRepo);
    }

    @Override
    public IgsIMManager get() {
        // Any exception from a provider propagates, and no manager is built.
        return newInstance(
                authManagerProvider.get(), igsIMRepoProvider.get(), userRepoProvider.get());
    }
}

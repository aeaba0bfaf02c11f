/*
 * Dagger Factory for IgsIMRepo that keeps providers for the API and the schedulers. Each get()
 * reads both and builds a fresh repo through newInstance. create returns a factory around the
 * given providers, while newInstance skips providers and takes ready objects.
 */
package com.quadato.igs.module;

import cn.quadato.igs.base.rx.SchedulersProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings("all")
public final class IgsIMRepo_Factory implements Factory<IgsIMRepo> {
    private final Provider<IgsIMApi> igsIMApiProvider;

    private final Provider<SchedulersProvider> schedulersProvider;

    public IgsIMRepo_Factory(Provider<IgsIMApi> igsIMApiProvider,
                             Provider<SchedulersProvider> schedulersProvider) {
        this.igsIMApiProvider = igsIMApiProvider;
        this.schedulersProvider = schedulersProvider;
    }

    public static IgsIMRepo_Factory create(Provider<IgsIMApi> igsIMApiProvider,
                                           Provider<SchedulersProvider> schedulersProvider) {
        return new IgsIMRepo_Factory(igsIMApiProvider, schedulersProvider);
    }

    public static IgsIMRepo newInstance(IgsIMApi igsIMApi,
                                        SchedulersProvider schedulersProvider) {
        return new IgsIMRepo(igsIMApi, schedulersProvider);
    }

    @Override
    public IgsIMRepo get() {
        // The API provider is read before the schedulers provider, and neither result is kept.
        return newInstance(igsIMApiProvider.get(), schedulersProvider.get());
    }
}

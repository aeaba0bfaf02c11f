/*
 * Dagger Factory for NotificationHomePresenter that pairs a NotificationContract.View with a
 * NotificationRepo. Each get() resolves the view provider, then the repo provider, and constructs
 * a new presenter. Which view instance a presenter receives therefore depends on how the view
 * provider is bound.
 */
package com.quadato.igs.module;

import com.quadato.igs.module.api.NotificationRepo;
import com.quadato.igs.module.ui.NotificationContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings("all")
public final class NotificationHomePresenter_Factory implements Factory<NotificationHomePresenter> {
    private final Provider<NotificationContract.View> viewProvider;

    private final Provider<NotificationRepo> repoProvider;

    public NotificationHomePresenter_Factory(Provider<NotificationContract.View> viewProvider,
                                             Provider<NotificationRepo> repoProvider) {
        this.viewProvider = viewProvider;
        this.repoProvider = repoProvider;
    }

    public static NotificationHomePresenter_Factory create(
            Provider<NotificationContract.View> viewProvider,
            Provider<NotificationRepo> repoProvider) {
        return new NotificationHomePresenter_Factory(viewProvider, repoProvider);
    }

    /**
     * Builds a presenter from objects already in hand, bypassing the providers; get() delegates
     * here.
     */
    public static NotificationHomePresenter newInstance(NotificationContract.View view,
                                                        NotificationRepo repo) {
        return new NotificationHomePresenter(view, repo);
    }

    @Override
    public NotificationHomePresenter get() {
        return newInstance(viewProvider.get(), repoProvider.get());
    }
}

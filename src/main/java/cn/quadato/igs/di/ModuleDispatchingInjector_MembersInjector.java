/*
 * Writes a DispatchingAndroidInjector into the androidInjector field of a
 * ModuleDispatchingInjector. injectMembers fetches a value from the stored provider on each call
 * and passes it to the static setter. Other code can also call that setter directly with its own
 * value.
 */
package cn.quadato.igs.di;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ModuleDispatchingInjector_MembersInjector implements MembersInjector<ModuleDispatchingInjector> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public ModuleDispatchingInjector_MembersInjector(Provider<DispatchingAndroidInjector<Object>> provider) {
        this.androidInjectorProvider = provider;
    }

    public static MembersInjector<ModuleDispatchingInjector> create(Provider<DispatchingAndroidInjector<Object>> provider) {
        return new ModuleDispatchingInjector_MembersInjector(provider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(ModuleDispatchingInjector instance) {
        injectAndroidInjector(instance, this.androidInjectorProvider.get());
    }

    @InjectedFieldSignature("cn.quadato.igs.di.ModuleDispatchingInjector.androidInjector")
    public static void injectAndroidInjector(ModuleDispatchingInjector instance, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        // Plain field write with no null check, so a null injector is stored as is.
        instance.androidInjector = dispatchingAndroidInjector;
    }
}

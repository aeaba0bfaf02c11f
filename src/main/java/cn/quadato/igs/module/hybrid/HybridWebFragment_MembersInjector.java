/*
 * Fills an existing HybridWebFragment with the four values it needs, asking each provider once in
 * injectMembers. It writes a SchedulersProvider through the base fragment's injector. It then
 * writes a CoreRepo, an AuthBridgeApiProvider and a CoreWebRequestInterceptor into the fragment's
 * coreRepo, authApiProvider and requestInterceptor fields. These three fields are assigned
 * directly, so they must be visible from this package.
 */
package cn.quadato.igs.module.hybrid;

import cn.quadato.igs.base.component.BaseFragment_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;
import cn.quadato.igs.core.api.CoreRepo;
import cn.quadato.igs.core.bridge.AuthBridgeApiProvider;
import cn.quadato.igs.core.bridge.CoreWebRequestInterceptor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HybridWebFragment_MembersInjector implements MembersInjector<HybridWebFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CoreRepo> coreRepoProvider;

  private final Provider<AuthBridgeApiProvider> authApiProvider;

  private final Provider<CoreWebRequestInterceptor> requestInterceptorProvider;

  // Keeps the providers as given and calls no get() until injection, so construction never fails
  // because of a bad provider.
  public HybridWebFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<CoreRepo> coreRepoProvider, Provider<AuthBridgeApiProvider> authApiProvider,
      Provider<CoreWebRequestInterceptor> requestInterceptorProvider) {
    this.schedulersProvider = schedulersProvider;
    this.coreRepoProvider = coreRepoProvider;
    this.authApiProvider = authApiProvider;
    this.requestInterceptorProvider = requestInterceptorProvider;
  }

  // Static entry point equivalent to the constructor, with the result typed as
  // MembersInjector<HybridWebFragment>.
  public static MembersInjector<HybridWebFragment> create(
      Provider<SchedulersProvider> schedulersProvider, Provider<CoreRepo> coreRepoProvider,
      Provider<AuthBridgeApiProvider> authApiProvider,
      Provider<CoreWebRequestInterceptor> requestInterceptorProvider) {
    return new HybridWebFragment_MembersInjector(schedulersProvider, coreRepoProvider, authApiProvider, requestInterceptorProvider);
  }

  @Override
  public void injectMembers(HybridWebFragment instance) {
    // The base-class field is written first. A throw from any later provider leaves the fragment
    // partly filled: earlier fields are set and later ones are not.
    BaseFragment_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    injectCoreRepo(instance, coreRepoProvider.get());
    injectAuthApiProvider(instance, authApiProvider.get());
    injectRequestInterceptor(instance, requestInterceptorProvider.get());
  }

  // Each helper writes its argument as is, null included, and can be called alone without an
  // injector instance.
  @InjectedFieldSignature("cn.quadato.igs.module.hybrid.HybridWebFragment.coreRepo")
  public static void injectCoreRepo(HybridWebFragment instance, CoreRepo coreRepo) {
    instance.coreRepo = coreRepo;
  }

  @InjectedFieldSignature("cn.quadato.igs.module.hybrid.HybridWebFragment.authApiProvider")
  public static void injectAuthApiProvider(HybridWebFragment instance,
      AuthBridgeApiProvider authApiProvider) {
    instance.authApiProvider = authApiProvider;
  }

  @InjectedFieldSignature("cn.quadato.igs.module.hybrid.HybridWebFragment.requestInterceptor")
  public static void injectRequestInterceptor(HybridWebFragment instance,
      CoreWebRequestInterceptor requestInterceptor) {
    instance.requestInterceptor = requestInterceptor;
  }
}

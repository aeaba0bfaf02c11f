/*
 * Supplies the tenant id string from AuthModule.provideTenantId, which takes no injected inputs,
 * so it needs nothing else from the graph.
 */
package cn.quadato.igs.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AuthModule_ProvideTenantIdFactory implements Factory<String> {
  private final AuthModule authModule;

  public AuthModule_ProvideTenantIdFactory(AuthModule authModule) {
    this.authModule = authModule;
  }

  @Override
  public String get() {
    return proxyProvideTenantId(authModule);
  }

  public static AuthModule_ProvideTenantIdFactory create(AuthModule authModule) {
    return new AuthModule_ProvideTenantIdFactory(authModule);
  }

  public static String proxyProvideTenantId(AuthModule instance) {
    // A null tenant id throws a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideTenantId());
  }
}

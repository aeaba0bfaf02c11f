/*
 * Fills the injected fields of a DocumentOutBoundActivity that already exists. injectMembers reads
 * one SchedulersProvider and one ConfigManager from its providers and writes them into the
 * instance. The field inherited from the base activity is set through
 * BaseActivity_MembersInjector, and the activity's own configManager is set through
 * injectConfigManager.
 */
package cn.quadato.igs.module.document.outbound;

import cn.quadato.igs.base.component.BaseActivity_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;
import cn.quadato.igs.core.ConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class DocumentOutBoundActivity_MembersInjector implements MembersInjector<DocumentOutBoundActivity> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public DocumentOutBoundActivity_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.configManagerProvider = configManagerProvider;
  }

  public static MembersInjector<DocumentOutBoundActivity> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new DocumentOutBoundActivity_MembersInjector(schedulersProvider, configManagerProvider);
  }

  @Override
  public void injectMembers(DocumentOutBoundActivity instance) {
    // The base-class field is set first, then the subclass's own field. Each provider is queried
    // once per injectMembers call, so injecting the same activity again replaces both values.
    BaseActivity_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
  }

  /**
   * Writes straight into the configManager field named in the annotation, so that field must be
   * reachable from this package. The value is stored as given, with no null check.
   */
  @InjectedFieldSignature("cn.quadato.igs.module.document.outbound.DocumentOutBoundActivity.configManager")
  public static void injectConfigManager(DocumentOutBoundActivity instance,
      ConfigManager configManager) {
    instance.configManager = configManager;
  }
}

/*
 * Sets the injected fields of a DocOutBoundDistributedLogActivity. A SchedulersProvider goes into
 * the field declared in the base activity, and a DocumentRepo goes into the activity's own repo
 * field. injectMembers resolves each provider once per call and delegates the inherited field to
 * BaseActivity_MembersInjector.
 */
package cn.quadato.igs.module.document.outbound.log;

import cn.quadato.igs.base.component.BaseActivity_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;
import cn.quadato.igs.module.document.DocumentRepo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class DocOutBoundDistributedLogActivity_MembersInjector implements MembersInjector<DocOutBoundDistributedLogActivity> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<DocumentRepo> repoProvider;

  public DocOutBoundDistributedLogActivity_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider, Provider<DocumentRepo> repoProvider) {
    this.schedulersProvider = schedulersProvider;
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<DocOutBoundDistributedLogActivity> create(
      Provider<SchedulersProvider> schedulersProvider, Provider<DocumentRepo> repoProvider) {
    return new DocOutBoundDistributedLogActivity_MembersInjector(schedulersProvider, repoProvider);
  }

  @Override
  public void injectMembers(DocOutBoundDistributedLogActivity instance) {
    // The base-class field is filled before repo. Calling injectMembers again on the same activity
    // overwrites both fields with fresh provider results.
    BaseActivity_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    injectRepo(instance, repoProvider.get());
  }

  /**
   * Writes the repo field directly, so that field must be accessible from this package. The value
   * is stored as given, null included.
   */
  @InjectedFieldSignature("cn.quadato.igs.module.document.outbound.log.DocOutBoundDistributedLogActivity.repo")
  public static void injectRepo(DocOutBoundDistributedLogActivity instance,
      DocumentRepo repo) {
    instance.repo = repo;
  }
}

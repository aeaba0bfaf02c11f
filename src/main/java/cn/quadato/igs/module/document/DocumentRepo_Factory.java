/*
 * Supplies DocumentRepo instances from five dependencies: the document API, the contact
 * repository, the current-user data, a schedulers provider and a Gson instance. get reads each
 * provider once per call and forwards the values to newInstance, which passes them unchanged to
 * the DocumentRepo constructor; create only stores the providers.
 */
package cn.quadato.igs.module.document;

import cn.quadato.igs.auth.data.UserMe;
import cn.quadato.igs.base.rx.SchedulersProvider;
import cn.quadato.igs.module.contact.ContactRepo;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DocumentRepo_Factory implements Factory<DocumentRepo> {
  private final Provider<DocumentApi> documentApiProvider;

  private final Provider<ContactRepo> contactRepoProvider;

  private final Provider<UserMe> meProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Gson> gsonProvider;

  public DocumentRepo_Factory(Provider<DocumentApi> documentApiProvider,
      Provider<ContactRepo> contactRepoProvider, Provider<UserMe> meProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Gson> gsonProvider) {
    this.documentApiProvider = documentApiProvider;
    this.contactRepoProvider = contactRepoProvider;
    this.meProvider = meProvider;
    this.schedulersProvider = schedulersProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DocumentRepo get() {
    // No caching happens here, so each get call yields a new DocumentRepo built from freshly read
    // dependencies.
    return newInstance(documentApiProvider.get(), contactRepoProvider.get(), meProvider.get(), schedulersProvider.get(), gsonProvider.get());
  }

  public static DocumentRepo_Factory create(Provider<DocumentApi> documentApiProvider,
      Provider<ContactRepo> contactRepoProvider, Provider<UserMe> meProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Gson> gsonProvider) {
    return new DocumentRepo_Factory(documentApiProvider, contactRepoProvider, meProvider, schedulersProvider, gsonProvider);
  }

  /**
   * Lets a caller build the repository directly when all five dependencies are already at hand.
   */
  public static DocumentRepo newInstance(DocumentApi documentApi, ContactRepo contactRepo,
      UserMe me, SchedulersProvider schedulersProvider, Gson gson) {
    return new DocumentRepo(documentApi, contactRepo, me, schedulersProvider, gson);
  }
}

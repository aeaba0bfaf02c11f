/*
 * Supplies CollectionPresenter objects built from a CollectionContract.View and a ContactRepo. get
 * asks both providers for a value on every call and passes them to newInstance, which always
 * constructs a new presenter. create stores the providers, so one factory can be reused for many
 * gets.
 */
package cn.quadato.igs.module.contact.collection;

import cn.quadato.igs.module.contact.ContactRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CollectionPresenter_Factory implements Factory<CollectionPresenter> {
  private final Provider<CollectionContract.View> viewProvider;

  private final Provider<ContactRepo> contactRepoProvider;

  public CollectionPresenter_Factory(Provider<CollectionContract.View> viewProvider,
      Provider<ContactRepo> contactRepoProvider) {
    this.viewProvider = viewProvider;
    this.contactRepoProvider = contactRepoProvider;
  }

  @Override
  public CollectionPresenter get() {
    // No caching is done here, so two calls to get give two presenters even when the view and
    // repository are the same objects.
    return newInstance(viewProvider.get(), contactRepoProvider.get());
  }

  public static CollectionPresenter_Factory create(
      Provider<CollectionContract.View> viewProvider,
      Provider<ContactRepo> contactRepoProvider) {
    return new CollectionPresenter_Factory(viewProvider, contactRepoProvider);
  }

  public static CollectionPresenter newInstance(CollectionContract.View view,
      ContactRepo contactRepo) {
    return new CollectionPresenter(view, contactRepo);
  }
}

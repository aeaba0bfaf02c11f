/*
 * Supplies OrganizationPresenter instances to Dagger from a single view provider: get() reads the
 * view and hands it through newInstance to the constructor, with nothing cached between calls.
 */
package cn.quadato.igs.module.contact.organization;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrganizationPresenter_Factory implements Factory<OrganizationPresenter> {
  private final Provider<OrganizationContract.View> viewProvider;

  public OrganizationPresenter_Factory(Provider<OrganizationContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public OrganizationPresenter get() {
    // The view provider is asked again on every call, so the presenter receives whatever that
    // provider returns at that moment.
    return newInstance(viewProvider.get());
  }

  public static OrganizationPresenter_Factory create(
      Provider<OrganizationContract.View> viewProvider) {
    return new OrganizationPresenter_Factory(viewProvider);
  }

  public static OrganizationPresenter newInstance(OrganizationContract.View view) {
    return new OrganizationPresenter(view);
  }
}

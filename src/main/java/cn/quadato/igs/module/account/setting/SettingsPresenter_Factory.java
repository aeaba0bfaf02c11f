/*
 * Makes a new SettingsPresenter on each get call, reading the settings view from the stored
 * provider; newInstance builds one from a view already in hand.
 */
package cn.quadato.igs.module.account.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private final Provider<SettingsContract.View> viewProvider;

  public SettingsPresenter_Factory(Provider<SettingsContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public SettingsPresenter get() {
    // A null from viewProvider is passed on to the presenter's constructor unchanged.
    return newInstance(viewProvider.get());
  }

  public static SettingsPresenter_Factory create(Provider<SettingsContract.View> viewProvider) {
    return new SettingsPresenter_Factory(viewProvider);
  }

  public static SettingsPresenter newInstance(SettingsContract.View view) {
    return new SettingsPresenter(view);
  }
}

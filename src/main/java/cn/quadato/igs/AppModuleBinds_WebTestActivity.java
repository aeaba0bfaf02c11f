/*
 * Registers WebTestActivity in the class-keyed map of AndroidInjector factories through a
 * subcomponent whose factory is bound here, so the activity can be injected like the others in
 * this package.
 */
package cn.quadato.igs;

import cn.quadato.igs.module.test.WebTestActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = AppModuleBinds_WebTestActivity.WebTestActivitySubcomponent.class
)
@DaggerGenerated
public abstract class AppModuleBinds_WebTestActivity {
  private AppModuleBinds_WebTestActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(WebTestActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebTestActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface WebTestActivitySubcomponent extends AndroidInjector<WebTestActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebTestActivity> {
    }
  }
}

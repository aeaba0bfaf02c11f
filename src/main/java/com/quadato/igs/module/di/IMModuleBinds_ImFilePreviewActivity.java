/*
 * Registers how IMFilePreviewActivity is injected: the abstract binding places this activity's
 * subcomponent factory into Dagger's class-keyed map of AndroidInjector factories, where
 * dagger.android can look it up by the activity's class.
 */
package com.quadato.igs.module.di;

import com.quadato.igs.module.preview.IMFilePreviewActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = IMModuleBinds_ImFilePreviewActivity.IMFilePreviewActivitySubcomponent.class
)
public abstract class IMModuleBinds_ImFilePreviewActivity {
  /**
   * The private constructor stops instantiation, since Dagger only reads the abstract binding.
   */
  private IMModuleBinds_ImFilePreviewActivity() {}

  @Binds
  @IntoMap
  @ClassKey(IMFilePreviewActivity.class)
  abstract AndroidInjector.Factory<?> bindFactory(
      IMFilePreviewActivitySubcomponent.Factory builder);

  /**
   * Lists no modules, so it can supply only bindings inherited from its parent component.
   */
  @Subcomponent
  public interface IMFilePreviewActivitySubcomponent
      extends AndroidInjector<IMFilePreviewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IMFilePreviewActivity> {
    }
  }
}

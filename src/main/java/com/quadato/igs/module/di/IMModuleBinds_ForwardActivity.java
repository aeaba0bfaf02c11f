/*
 * Registers how ForwardActivity gets injected. Its subcomponent factory goes into a map keyed by
 * the activity's class, so a dispatching injector can find it at runtime.
 */
package com.quadato.igs.module.di;

import com.quadato.igs.module.conversation.forward.ForwardActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IMModuleBinds_ForwardActivity.ForwardActivitySubcomponent.class)
public abstract class IMModuleBinds_ForwardActivity {
  private IMModuleBinds_ForwardActivity() {}

  /**
   * Exposes the subcomponent's Factory as the wildcard factory type under the ForwardActivity key.
   * A second entry for that key in the same graph would clash.
   */
  @Binds
  @IntoMap
  @ClassKey(ForwardActivity.class)
  abstract AndroidInjector.Factory<?> bindForwardActivityFactory(
      ForwardActivitySubcomponent.Factory builder);

  /**
   * Lists no modules, so the activity sees only bindings from the parent graph.
   */
  @Subcomponent
  public interface ForwardActivitySubcomponent extends AndroidInjector<ForwardActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForwardActivity> {}
  }
}

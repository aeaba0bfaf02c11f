/*
 * Sets up injection for ImagePreviewFragment. It declares a subcomponent and binds that
 * subcomponent's factory into a map keyed by the fragment class. A dagger.android injector can
 * then find it and build the subcomponent.
 */
package cn.quadato.igs.common;

import cn.quadato.igs.common.preview.ImagePreviewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FileModuleBinds_ImagePreviewFragment.ImagePreviewFragmentSubcomponent.class)
public abstract class FileModuleBinds_ImagePreviewFragment {
  private FileModuleBinds_ImagePreviewFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ImagePreviewFragment.class)
  abstract AndroidInjector.Factory<?> bindImagePreviewFragmentFactory(ImagePreviewFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ImagePreviewFragmentSubcomponent extends AndroidInjector<ImagePreviewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ImagePreviewFragment> {}
  }
}

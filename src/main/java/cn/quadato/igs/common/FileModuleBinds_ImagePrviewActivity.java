/*
 * Sets up injection for ImagePreviewActivity. It declares a subcomponent and binds that
 * subcomponent's factory into a map keyed by the activity class. A dagger.android injector can
 * then find it and build the subcomponent.
 */
package cn.quadato.igs.common;

import cn.quadato.igs.common.preview.ImagePreviewActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FileModuleBinds_ImagePrviewActivity.ImagePreviewActivitySubcomponent.class)
public abstract class FileModuleBinds_ImagePrviewActivity {
  private FileModuleBinds_ImagePrviewActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ImagePreviewActivity.class)
  abstract AndroidInjector.Factory<?> bindImagePreviewActivityFactory(ImagePreviewActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ImagePreviewActivitySubcomponent extends AndroidInjector<ImagePreviewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ImagePreviewActivity> {}
  }
}

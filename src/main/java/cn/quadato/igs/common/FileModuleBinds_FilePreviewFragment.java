/*
 * Sets up injection for FilePreviewFragment. It declares a subcomponent, which installs
 * FileModuleBindsBuilder, and binds that subcomponent's factory into a map keyed by the fragment
 * class for dagger.android lookup.
 */
package cn.quadato.igs.common;

import cn.quadato.igs.common.preview.igs.FilePreviewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FileModuleBinds_FilePreviewFragment.FilePreviewFragmentSubcomponent.class)
public abstract class FileModuleBinds_FilePreviewFragment {
  private FileModuleBinds_FilePreviewFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FilePreviewFragment.class)
  abstract AndroidInjector.Factory<?> bindFilePreviewFragmentFactory(FilePreviewFragmentSubcomponent.Factory builder);

  /**
   * Bindings from FileModuleBindsBuilder are visible only inside this subcomponent, not to its
   * parent.
   */
  @Subcomponent(modules = FileModuleBindsBuilder.class)
  public interface FilePreviewFragmentSubcomponent extends AndroidInjector<FilePreviewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FilePreviewFragment> {}
  }
}

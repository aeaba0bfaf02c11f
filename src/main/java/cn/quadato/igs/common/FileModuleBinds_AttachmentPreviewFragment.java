/*
 * Sets up injection for AttachmentPreviewFragment. It declares a subcomponent and binds that
 * subcomponent's factory into a map keyed by the fragment class. A dagger.android injector can
 * then look up that key and build the subcomponent to inject the fragment.
 */
package cn.quadato.igs.common;

import cn.quadato.igs.common.preview.AttachmentPreviewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FileModuleBinds_AttachmentPreviewFragment.AttachmentPreviewFragmentSubcomponent.class)
public abstract class FileModuleBinds_AttachmentPreviewFragment {
  private FileModuleBinds_AttachmentPreviewFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AttachmentPreviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAttachmentPreviewFragmentFactory(AttachmentPreviewFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AttachmentPreviewFragmentSubcomponent extends AndroidInjector<AttachmentPreviewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AttachmentPreviewFragment> {}
  }
}

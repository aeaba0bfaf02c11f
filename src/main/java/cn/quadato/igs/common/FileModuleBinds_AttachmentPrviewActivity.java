/*
 * Sets up injection for AttachmentPreviewActivity. It declares a subcomponent and binds that
 * subcomponent's factory into a map keyed by the activity class. A dagger.android injector can
 * then look up that key and build the subcomponent to inject the activity.
 */
package cn.quadato.igs.common;

import cn.quadato.igs.common.preview.AttachmentPreviewActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FileModuleBinds_AttachmentPrviewActivity.AttachmentPreviewActivitySubcomponent.class)
public abstract class FileModuleBinds_AttachmentPrviewActivity {
  private FileModuleBinds_AttachmentPrviewActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AttachmentPreviewActivity.class)
  abstract AndroidInjector.Factory<?> bindAttachmentPreviewActivityFactory(AttachmentPreviewActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface AttachmentPreviewActivitySubcomponent extends AndroidInjector<AttachmentPreviewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AttachmentPreviewActivity> {}
  }
}

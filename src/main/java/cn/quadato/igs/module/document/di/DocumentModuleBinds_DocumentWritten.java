/*
 * Maps DocumentWrittenActivity to a subcomponent factory that installs DocumentWrittenInject,
 * letting dagger.android inject the activity by looking up its class.
 */
package cn.quadato.igs.module.document.di;

import cn.quadato.igs.module.document.outbound.written.DocumentWrittenActivity;
import cn.quadato.igs.module.document.outbound.written.DocumentWrittenInject;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = DocumentModuleBinds_DocumentWritten.DocumentWrittenActivitySubcomponent.class
)
public abstract class DocumentModuleBinds_DocumentWritten {
  private DocumentModuleBinds_DocumentWritten() {}

  @Binds
  @IntoMap
  @ClassKey(DocumentWrittenActivity.class)
  abstract AndroidInjector.Factory<?> bindDocumentWrittenActivity(
      DocumentWrittenActivitySubcomponent.Factory builder);

  @Subcomponent(modules = DocumentWrittenInject.class)
  public interface DocumentWrittenActivitySubcomponent extends AndroidInjector<DocumentWrittenActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DocumentWrittenActivity> {}
  }
}

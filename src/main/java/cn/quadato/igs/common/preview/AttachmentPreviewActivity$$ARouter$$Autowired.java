/*
 * Sets up an AttachmentPreviewActivity before use: the share control comes from the route
 * "/file/control", and link, name and size come from the intent extras. inject casts its target,
 * so it must be given an AttachmentPreviewActivity whose intent is already set. Each of the three
 * extras keeps its current field value when the intent has no extras or lacks that key.
 */
package cn.quadato.igs.common.preview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Injects the route extras and the share control provider into {@link AttachmentPreviewActivity}.
 */
public class AttachmentPreviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AttachmentPreviewActivity substitute = (AttachmentPreviewActivity)target;
    substitute.controlShareImpl = (ControlPreviewShareImpl)ARouter.getInstance().build("/file/control").navigation();
    substitute.link = substitute.getIntent().getExtras() == null ? substitute.link : substitute.getIntent().getExtras().getString("link", substitute.link);
    substitute.name = substitute.getIntent().getExtras() == null ? substitute.name : substitute.getIntent().getExtras().getString("name", substitute.name);
    substitute.size = substitute.getIntent().getExtras() == null ? substitute.size : substitute.getIntent().getExtras().getString("size", substitute.size);
  }
}

/*
 * Copies the launching intent's extras into a ContactChooseActivity when ARouter calls inject. The
 * parcelable under "choose_contact_data" becomes contactPlayLoad, and the boolean under "uni_app"
 * becomes uniApp, which keeps its current value when the extra is absent.
 */
package cn.quadato.igs.module.contact.choose;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ContactChooseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ContactChooseActivity substitute = (ContactChooseActivity)target;
    substitute.contactPlayLoad = substitute.getIntent().getParcelableExtra("choose_contact_data");
    substitute.uniApp = substitute.getIntent().getBooleanExtra("uni_app", substitute.uniApp);
  }
}

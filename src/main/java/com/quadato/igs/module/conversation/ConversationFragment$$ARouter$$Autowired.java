/*
 * ARouter calls inject with a ConversationFragment, and inject fills the fragment's two service
 * fields by looking up providers at fixed route paths.
 */
package com.quadato.igs.module.conversation;

import cn.quadato.igs.service.ContactServiceProvider;
import cn.quadato.igs.service.IgsIMServiceProvider;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ConversationFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // This cast throws ClassCastException if the target is not a ConversationFragment.
    ConversationFragment substitute = (ConversationFragment)target;
    // The navigation() result is cast to the field's type, so a route bound to another type fails
    // here.
    substitute.contactServiceProvider  = (ContactServiceProvider) ARouter.getInstance().build("/contact/service/contact").navigation();
    substitute.igsIMServiceProvider  = (IgsIMServiceProvider) ARouter.getInstance().build("/igsim/service/message").navigation();
  }
}
